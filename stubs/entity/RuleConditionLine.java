// Stand-in for the host platform: the RuleConditionLine entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

public class RuleConditionLine extends Bean {
  public static final Supplier<IType> TYPE = type(RuleConditionLine.class);
  public static final Supplier<String> RULECONDITION_PROP = property("RuleCondition");
  public static final Supplier<String> ORDERNUMBER_PROP = property("OrderNumber");
  public static final Supplier<String> BOOLEANOPERATOR_PROP = property("BooleanOperator");
  public static final Supplier<String> LEFTPARENS_PROP = property("LeftParens");
  public static final Supplier<String> LEFTOPERAND_PROP = property("LeftOperand");
  public static final Supplier<String> OPERATOR_PROP = property("Operator");
  public static final Supplier<String> RIGHTOPERAND_PROP = property("RightOperand");
  public static final Supplier<String> RIGHTPARENS_PROP = property("RightParens");
}
