// Stand-in for the host platform: the TypeKeyExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class TypeKeyExpressionFragment extends ExpressionFragment {
  public static final Supplier<IType> TYPE = type(TypeKeyExpressionFragment.class);
  public static final Supplier<String> LISTNAME_PROP = property("ListName");
  public static final Supplier<String> CODE_PROP = property("Code");
}
