// Stand-in for the host platform: the SumExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class SumExpressionFragment extends FilteredIterableExpressionFragment {
  public static final Supplier<IType> TYPE = type(SumExpressionFragment.class);
  public static final Supplier<String> NUMERICTRANSFORMEXPRESSIONJOIN_PROP = property("NumericTransformExpressionJoin");
}
