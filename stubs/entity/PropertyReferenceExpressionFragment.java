// Stand-in for the host platform: the PropertyReferenceExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class PropertyReferenceExpressionFragment extends ExpressionFragment {
  public static final Supplier<IType> TYPE = type(PropertyReferenceExpressionFragment.class);
  public static final Supplier<String> ROOTOBJECTEXPRESSION_PROP = property("RootObjectExpression");
  public static final Supplier<String> PROPERTYNAME_PROP = property("PropertyName");
  public static final Supplier<String> GENERATEORIGINALVALUE_PROP = property("GenerateOriginalValue");
}
