// Stand-in for the host platform: the ContainsExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class ContainsExpressionFragment extends ConditionExpressionFragment {
  public static final Supplier<IType> TYPE = type(ContainsExpressionFragment.class);
}
