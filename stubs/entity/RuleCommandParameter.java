// Stand-in for the host platform: the RuleCommandParameter entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

public class RuleCommandParameter extends Bean {
  public static final Supplier<IType> TYPE = type(RuleCommandParameter.class);
  public static final Supplier<String> RULECOMMANDDEFINITION_PROP = property("RuleCommandDefinition");
  public static final Supplier<String> PARAMETERNAME_PROP = property("ParameterName");
  public static final Supplier<String> EXPRESSION_PROP = property("Expression");

  public String getParameterName() {
    return (String) getFieldValue(PARAMETERNAME_PROP.get());
  }
}
