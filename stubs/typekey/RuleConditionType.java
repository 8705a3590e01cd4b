// Stand-in for the host platform: the RuleConditionType typelist.
package typekey;

import gw.entity.TypeKey;

public class RuleConditionType extends TypeKey {
  public static final RuleConditionType TC_ALLAND = new RuleConditionType("allAnd", "All true");
  public static final RuleConditionType TC_ALLOR = new RuleConditionType("allOr", "Any true");

  private RuleConditionType(String code, String displayName, TypeKey... categories) {
    super(code, displayName, categories);
  }
}
