// Stand-in for the host platform: the CodeExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class CodeExpressionFragment extends ExpressionFragment {
  public static final Supplier<IType> TYPE = type(CodeExpressionFragment.class);
  public static final Supplier<String> CODETEXT_PROP = property("CodeText");
}
