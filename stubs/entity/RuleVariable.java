// Stand-in for the host platform: the RuleVariable entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

public class RuleVariable extends Bean {
  public static final Supplier<IType> TYPE = type(RuleVariable.class);
  public static final Supplier<String> NAME_PROP = property("Name");
  public static final Supplier<String> DESCRIPTION_PROP = property("Description");
  public static final Supplier<String> EXPRESSION_PROP = property("Expression");
  public static final Supplier<String> ORDERNUMBER_PROP = property("OrderNumber");
}
