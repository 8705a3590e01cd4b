// Stand-in for the host platform: the CountExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class CountExpressionFragment extends FilteredIterableExpressionFragment {
  public static final Supplier<IType> TYPE = type(CountExpressionFragment.class);
}
