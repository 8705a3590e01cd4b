// Stand-in for the host platform: the LookupExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;

import java.util.function.Supplier;

public class LookupExpressionFragment extends ConditionExpressionFragment {
  public static final Supplier<IType> TYPE = type(LookupExpressionFragment.class);
  public static final Supplier<String> RULELOOKUPREQUESTDEF_PROP = property("RuleLookupRequestDef");
  public static final Supplier<String> LOOKUPEXPRESSION_PROP = property("LookupExpression");

  public RuleLookupRequestDef getRuleLookupRequestDef() {
    return (RuleLookupRequestDef) getFieldValue(RULELOOKUPREQUESTDEF_PROP.get());
  }
}
