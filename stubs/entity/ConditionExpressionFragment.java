// Stand-in for the host platform: the ConditionExpressionFragment entity.
package entity;


import java.util.function.Supplier;

public abstract class ConditionExpressionFragment extends ExpressionFragment {
  public static final Supplier<String> RULECONDITION_PROP = property("RuleCondition");
  public static final Supplier<String> ADDITIONALSYMBOLNAME_PROP = property("AdditionalSymbolName");
}
