// Stand-in for the host platform: the ListExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class ListExpressionFragment extends ExpressionFragment {
  public static final Supplier<IType> TYPE = type(ListExpressionFragment.class);
  public static final Supplier<String> ELEMENTS_PROP = property("Elements");
  public static final Supplier<String> GENERATEARRAY_PROP = property("GenerateArray");
}
