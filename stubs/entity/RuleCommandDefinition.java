// Stand-in for the host platform: the RuleCommandDefinition entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

import typekey.RuleActionKey;

public class RuleCommandDefinition extends Bean {
  public static final Supplier<IType> TYPE = type(RuleCommandDefinition.class);
  public static final Supplier<String> RULE_PROP = property("Rule");
  public static final Supplier<String> ORDERNUMBER_PROP = property("OrderNumber");
  public static final Supplier<String> RULEACTIONKEY_PROP = property("RuleActionKey");
  public static final Supplier<String> RULECOMMANDPARAMETERS_PROP = property("RuleCommandParameters");

  public RuleActionKey getRuleActionKey() {
    return (RuleActionKey) getFieldValue(RULEACTIONKEY_PROP.get());
  }

  public RuleCommandParameter[] getRuleCommandParameters() {
    return getArray(RULECOMMANDPARAMETERS_PROP.get(), new RuleCommandParameter[0]);
  }

  public void addToRuleCommandParameters(RuleCommandParameter parameter) {
    addArrayElement(RULECOMMANDPARAMETERS_PROP.get(), parameter);
  }
}
