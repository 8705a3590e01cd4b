// Stand-in for the host platform: the RuleBooleanOperator typelist.
package typekey;

import gw.entity.TypeKey;

public class RuleBooleanOperator extends TypeKey {
  public static final RuleBooleanOperator TC_AND = new RuleBooleanOperator("and", "And");
  public static final RuleBooleanOperator TC_OR = new RuleBooleanOperator("or", "Or");

  private RuleBooleanOperator(String code, String displayName, TypeKey... categories) {
    super(code, displayName, categories);
  }
}
