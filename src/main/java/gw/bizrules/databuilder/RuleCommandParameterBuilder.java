/*
 * Builds RuleCommandParameter entities, each with an owning definition, a parameter name and an
 * expression. Both withExpression overloads store a fragment builder in the expression property.
 * The String overload first wraps the text in a CodeExpressionFragmentBuilder, so code text and
 * richer fragments end up in the same property.
 */
package gw.bizrules.databuilder;

import entity.RuleCommandDefinition;
import entity.RuleCommandParameter;

import gw.api.databuilder.DataBuilder;

public class RuleCommandParameterBuilder extends DataBuilder<RuleCommandParameter, RuleCommandParameterBuilder>
{
  public RuleCommandParameterBuilder()
  {
    super(RuleCommandParameter.TYPE.get());
  }

  public RuleCommandParameterBuilder withRuleCommandDefinition(RuleCommandDefinition ruleCommandDefinition)
  {
    set(RuleCommandParameter.RULECOMMANDDEFINITION_PROP.get(), ruleCommandDefinition);
    return this;
  }

  public RuleCommandParameterBuilder withRuleCommandDefinition(RuleCommandDefinitionBuilder ruleCommandDefinitionBuilder)
  {
    set(RuleCommandParameter.RULECOMMANDDEFINITION_PROP.get(), ruleCommandDefinitionBuilder);
    return this;
  }

  public RuleCommandParameterBuilder withParameterName(String parameterName)
  {
    set(RuleCommandParameter.PARAMETERNAME_PROP.get(), parameterName);
    return this;
  }

  public RuleCommandParameterBuilder withExpression(ExpressionFragmentBuilder<?, ?> expression)
  {
    set(RuleCommandParameter.EXPRESSION_PROP.get(), expression);
    return this;
  }

  /**
   * A null codeText still produces a code fragment builder, just with null text.
   * RuleCommandDefinitionBuilder relies on this when it fills in parameters the caller left out.
   */
  public RuleCommandParameterBuilder withExpression(String codeText)
  {
    set(RuleCommandParameter.EXPRESSION_PROP.get(), new CodeExpressionFragmentBuilder().withCodeText(codeText));
    return this;
  }
}
