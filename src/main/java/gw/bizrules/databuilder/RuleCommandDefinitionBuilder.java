/*
 * Builds RuleCommandDefinition entities and reconciles their parameters with the rule action named
 * by the action key. The with methods and the addRuleCommandParameter overloads record property
 * values and parameter entries. The populator registered in the constructor then reads the built
 * definition. It adds a null-expression parameter for each action parameter the caller left out,
 * and it rejects any supplied parameter that the action does not define.
 */
package gw.bizrules.databuilder;

import com.guidewire.bizrules.system.dependency.BizRulesDependencies;

import entity.Rule;
import entity.RuleCommandDefinition;
import entity.RuleCommandParameter;

import gw.api.databuilder.DataBuilder;
import gw.bizrules.IRuleAction;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import typekey.RuleActionKey;

public class RuleCommandDefinitionBuilder extends DataBuilder<RuleCommandDefinition, RuleCommandDefinitionBuilder>
{
  public RuleCommandDefinitionBuilder()
  {
    super(RuleCommandDefinition.TYPE.get());

    addPopulator(Integer.MAX_VALUE, ruleCommandDefinition -> {
        // The set holds each supplied parameter name once, so two parameters with the same name
        // count as one.
        Set<String> specifiedParameterNames = Arrays.stream(ruleCommandDefinition.getRuleCommandParameters())
                .map(RuleCommandParameter::getParameterName)
                .collect(Collectors.toSet());

        RuleActionKey actionKey = ruleCommandDefinition.getRuleActionKey();

        // With no action key, or no action found for it, the supplied parameters are kept as they
        // are and nothing is checked.
        if (actionKey != null) {
          IRuleAction ruleAction = BizRulesDependencies.getBizRulesComponentMapper().getRuleAction(actionKey);
          if (ruleAction != null) {
            for (String actionParameter : ruleAction.getCommandParameterDefinitions().keySet()) {
              // Removing each matched name leaves only the unmatched ones in the set. Example: the
              // action defines a and b, and the caller supplied a and c. Removing a succeeds; b is
              // missing, so it is added with a null expression in the definition's bundle; c
              // remains, so the check below throws naming c.
              if (!specifiedParameterNames.remove(actionParameter)) {
                // The String cast picks the String overload of withExpression, because a bare null
                // would also match the fragment-builder overload.
                ruleCommandDefinition.addToRuleCommandParameters(new RuleCommandParameterBuilder().withParameterName(actionParameter).withExpression((String) null).create(ruleCommandDefinition.getBundle()));
              }
            }

            if (!specifiedParameterNames.isEmpty()) {
              throw new IllegalStateException("Parameters added to builder which aren't specified in rule action: "
                  + specifiedParameterNames.stream().collect(Collectors.joining(",")));
            }
          }
        }
      });
  }

  public RuleCommandDefinitionBuilder withRule(Rule rule)
  {
    set(RuleCommandDefinition.RULE_PROP.get(), rule);
    return this;
  }

  public RuleCommandDefinitionBuilder withRule(RuleBuilder ruleBuilder)
  {
    set(RuleCommandDefinition.RULE_PROP.get(), ruleBuilder);
    return this;
  }

  public RuleCommandDefinitionBuilder withOrderNumber(int orderNumber)
  {
    set(RuleCommandDefinition.ORDERNUMBER_PROP.get(), orderNumber);
    return this;
  }

  public RuleCommandDefinitionBuilder withRuleActionKey(RuleActionKey ruleActionKey)
  {
    set(RuleCommandDefinition.RULEACTIONKEY_PROP.get(), ruleActionKey);
    return this;
  }

  public RuleCommandDefinitionBuilder addRuleCommandParameter(RuleCommandParameter ruleCommandParameter)
  {
    addAdditiveArrayElement(RuleCommandDefinition.RULECOMMANDPARAMETERS_PROP.get(), ruleCommandParameter);
    return this;
  }

  public RuleCommandDefinitionBuilder addRuleCommandParameter(RuleCommandParameterBuilder ruleCommandParameterBuilder)
  {
    addAdditiveArrayElement(RuleCommandDefinition.RULECOMMANDPARAMETERS_PROP.get(), ruleCommandParameterBuilder);
    return this;
  }

  public RuleCommandDefinitionBuilder addRuleCommandParameter(String parameterName, String codeText)
  {
    addAdditiveArrayElement(RuleCommandDefinition.RULECOMMANDPARAMETERS_PROP.get(), new RuleCommandParameterBuilder().withParameterName(parameterName).withExpression(codeText));
    return this;
  }

  public RuleCommandDefinitionBuilder addRuleCommandParameter(String parameterName, ExpressionFragmentBuilder<?, ?> fragment)
  {
    addAdditiveArrayElement(RuleCommandDefinition.RULECOMMANDPARAMETERS_PROP.get(), new RuleCommandParameterBuilder().withParameterName(parameterName).withExpression(fragment));
    return this;
  }
}
