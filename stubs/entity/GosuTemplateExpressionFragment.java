// Stand-in for the host platform: the GosuTemplateExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class GosuTemplateExpressionFragment extends ExpressionFragment {
  public static final Supplier<IType> TYPE = type(GosuTemplateExpressionFragment.class);
  public static final Supplier<String> TEMPLATETEXT_PROP = property("TemplateText");
}
