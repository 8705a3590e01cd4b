// Stand-in for the host platform: the RuleCondition entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

public class RuleCondition extends Bean {
  public static final Supplier<IType> TYPE = type(RuleCondition.class);
  public static final Supplier<String> TYPE_PROP = property("Type");
  public static final Supplier<String> RULECONDITIONLINES_PROP = property("RuleConditionLines");
}
