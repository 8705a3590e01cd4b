// Stand-in for the host platform: the DateExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class DateExpressionFragment extends ExpressionFragment {
  public static final Supplier<IType> TYPE = type(DateExpressionFragment.class);
  public static final Supplier<String> DATEVALUE_PROP = property("DateValue");
}
