// Stand-in for the host platform: the RuleOperator typelist.
package typekey;

import gw.entity.TypeKey;

public class RuleOperator extends TypeKey {
  public static final RuleOperator TC_EQUALS = new RuleOperator("equals", "Equals");
  public static final RuleOperator TC_ISTRUE = new RuleOperator("isTrue", "Is true");
  public static final RuleOperator TC_ISFALSE = new RuleOperator("isFalse", "Is false");
  public static final RuleOperator TC_HASAVALUE = new RuleOperator("hasAValue", "Has a value");
  public static final RuleOperator TC_HASNOVALUE = new RuleOperator("hasNoValue", "Has no value");

  private RuleOperator(String code, String displayName, TypeKey... categories) {
    super(code, displayName, categories);
  }
}
