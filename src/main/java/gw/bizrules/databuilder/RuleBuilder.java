/*
 * Generic base for rule builders. The constructor fixes the rule subtype and installs value
 * generators that fill in the update system id, time and user name when the bean is built; the
 * with... setters later replace them with fixed values. Triggering point, context definition and
 * command action keys are checked against the subtype before being stored, and a mismatch throws
 * IllegalArgumentException. Command definition builders and rule variable builders get consecutive
 * order numbers from two independent counters, each starting at 0, in the order they are added.
 */
package gw.bizrules.databuilder;

import com.guidewire.bizrules.system.dependency.BizRulesDependencies;
import com.guidewire.pl.system.dependency.PLDependencies;

import entity.Rule;
import entity.RuleCommandDefinition;
import entity.RuleCondition;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.DataBuilder;
import gw.api.databuilder.ValueGenerator;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.Date;

import typekey.RuleActionKey;
import typekey.RuleContextDefinitionKey;
import typekey.TriggeringPointKey;

/**
 * Builder hierarchy that serves as the basis for all {@link entity.Rule}
 * builders.
 */
public abstract class RuleBuilder<R extends Rule, B extends RuleBuilder<R, B>> extends DataBuilder<R, B> {

  /**
   * Next order number for command definition builders. Only the builder overload of
   * addRuleCommandDefinition advances it.
   */
  private int _commandIndex = 0;
  /**
   * Next order number for rule variables, advanced by addRuleVariable.
   */
  private int _ruleVariableIndex = 0;
  /**
   * Subtype category that the keys passed to the with and add methods are validated against. It is
   * set once, in the constructor.
   */
  private typekey.Rule _ruleSubType;

  protected RuleBuilder(IType type, typekey.Rule ruleSubType) {
    super(type);
    _ruleSubType = ruleSubType;

    // The generator runs at build time, so the system id is taken from the version controller
    // then, not when the builder is constructed.
    this.set(Rule.UPDATESYSTEMID_PROP.get(), new ValueGenerator<String>() {
      public String create(BuilderContext context) {
        return BizRulesDependencies.getBizRulesVersionController().getSystemId();
      }

      public IType getValueType() {
        return JavaTypes.STRING();
      }
    });

    // The update time is read from the system clock when the bean is created. withUpdateTime
    // replaces this generator with a fixed date.
    this.set(Rule.UPDATETIME_PROP.get(), new ValueGenerator<Date>() {
      public Date create(BuilderContext context) {
        return PLDependencies.getSystemClock().getDateTime();
      }

      public IType getValueType() {
        return JavaTypes.DATE();
      }
    });

    // The user name is likewise resolved at build time. withUpdateUserName overrides it.
    this.set(Rule.UPDATEUSERNAME_PROP.get(), new ValueGenerator<String>() {
      public String create(BuilderContext context) {
        return BizRulesDependencies.getBizRulesVersionController().getCurrentUserName();
      }

      public IType getValueType() {
        return JavaTypes.STRING();
      }
    });

  }

  public B withName(String name) {
    this.set(Rule.NAME_PROP.get(), name);
    return self();
  }

  public B withUpdateTime(Date updateTime) {
    this.set(Rule.UPDATETIME_PROP.get(), updateTime);
    return self();
  }

  public B withUpdateUserName(String updateUserName) {
    this.set(Rule.UPDATEUSERNAME_PROP.get(), updateUserName);
    return self();
  }

  public B withUpdateSystemId(String updateSystemId) {
    this.set(Rule.UPDATESYSTEMID_PROP.get(), updateSystemId);
    return self();
  }

  public B withDescription(String description) {
    this.set(Rule.DESCRIPTION_PROP.get(), description);
    return self();
  }

  /**
   * A null key skips validation and is stored as null. A non-null key must pass
   * hasCategory(_ruleSubType); otherwise an IllegalArgumentException naming both display names is
   * thrown and nothing is set.
   */
  public B withTriggeringPointKey(TriggeringPointKey triggeringPointKey) {
    //validate against the current rule subtype..
    if (triggeringPointKey != null && !triggeringPointKey.hasCategory(_ruleSubType)) {
      throw new IllegalArgumentException("TriggeringPointKey argument, " + triggeringPointKey.getDisplayName() + ", doesn't match the rule subtype category : " + _ruleSubType.getDisplayName() );
    }
    
    this.set(Rule.TRIGGERINGPOINTKEY_PROP.get(), triggeringPointKey);
    return self();
  }

  /**
   * Same check as withTriggeringPointKey: null passes, and a key outside the subtype's category
   * throws before the property is set.
   */
  public B withRuleContextDefinitionKey(RuleContextDefinitionKey ruleContextDefinitionKey) {
    //validate against the current rule subtype..
    if (ruleContextDefinitionKey != null && !ruleContextDefinitionKey.hasCategory(_ruleSubType)) {
      throw new IllegalArgumentException("RuleContextDefinitionKey argument, " + ruleContextDefinitionKey.getDisplayName() + ", doesn't match the rule subtype category : " + _ruleSubType.getDisplayName() );
    }    
    
    this.set(Rule.RULECONTEXTDEFINITIONKEY_PROP.get(), ruleContextDefinitionKey);
    return self();
  }

  public B withRuleCondition(RuleCondition ruleCondition) {
    this.set(Rule.RULECONDITION_PROP.get(), ruleCondition);
    return self();
  }

  public B withAvailableToRun(boolean available) {
    this.set(Rule.AVAILABLETORUN_PROP.get(), available);
    return self();
  }

  /**
   * Stores the condition builder itself rather than a built entity.
   */
  public B withRuleCondition(RuleConditionBuilder ruleConditionBuilder) {
    this.set(Rule.RULECONDITION_PROP.get(), ruleConditionBuilder);
    return self();
  }

  /**
   * Entity overload. It validates the action key like the other keys but assigns no order number
   * and leaves the command counter untouched, so the entity keeps whatever order number it already
   * has.
   */
  public B addRuleCommandDefinition(RuleCommandDefinition ruleCommandDefinition) {
    //validate against the current rule subtype..
    if (ruleCommandDefinition.getRuleActionKey() != null && !ruleCommandDefinition.getRuleActionKey().hasCategory(_ruleSubType)) {
      throw new IllegalArgumentException("RuleActionKey argument, " + ruleCommandDefinition.getRuleActionKey().getDisplayName() + ", doesn't match the rule subtype category : " + _ruleSubType.getDisplayName() );
    }
    
    this.addAdditiveArrayElement(Rule.RULECOMMANDDEFINITIONS_PROP.get(), ruleCommandDefinition);
    return self();
  }

  /**
   * Adds each builder in argument order through the single-builder overload, so order numbers
   * follow argument order. A mismatching key throws only after the earlier builders were already
   * added.
   */
  public B addRuleCommandDefinitions(RuleCommandDefinitionBuilder... ruleCommandDefinitionBuilders) {
    for (RuleCommandDefinitionBuilder ruleCommandDefinitionBuilder : ruleCommandDefinitionBuilders) {
      addRuleCommandDefinition(ruleCommandDefinitionBuilder);
    }
    return self();
  }

  public B addRuleCommandDefinition(RuleCommandDefinitionBuilder ruleCommandDefinitionBuilder) {
    //validate against the current rule subtype..
    RuleCommandDefinition  ruleCommandDefinition = ruleCommandDefinitionBuilder.create();
    RuleActionKey ruleActionKey = ruleCommandDefinition.getRuleActionKey();
    ruleCommandDefinition.remove();
    // The check runs after the temporary entity is removed. A failure therefore throws without
    // leaving that entity attached and without consuming an order number.
    if (ruleActionKey != null && !ruleActionKey.hasCategory(_ruleSubType)) {
      throw new IllegalArgumentException("RuleActionKey argument, " + ruleActionKey + ", doesn't match the rule subtype category : " + _ruleSubType.getDisplayName() );
    }
    
    // The counter advances only once validation has passed. For example, after two accepted
    // builders, the third gets order number 2.
    ruleCommandDefinitionBuilder.withOrderNumber(_commandIndex++);
    this.addAdditiveArrayElement(Rule.RULECOMMANDDEFINITIONS_PROP.get(), ruleCommandDefinitionBuilder);
    return self();
  }

  public B addRuleVariables(RuleVariableBuilder... ruleVariableBuilders) {
    for (RuleVariableBuilder ruleVariableBuilder : ruleVariableBuilders) {
      addRuleVariable(ruleVariableBuilder);
    }
    return self();
  }

  /**
   * Variables are not validated. Each gets the next variable order number, for example 0, 1, 2 for
   * three calls, independent of the command numbering.
   */
  public B addRuleVariable(RuleVariableBuilder ruleVariableBuilder) {
    ruleVariableBuilder.withOrderNumber(_ruleVariableIndex++);
    this.addAdditiveArrayElement(Rule.RULEVARIABLES_PROP.get(), ruleVariableBuilder);
    return self();
  }

}
