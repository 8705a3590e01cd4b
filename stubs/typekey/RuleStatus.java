// Stand-in for the host platform: the RuleStatus typelist.
package typekey;

import gw.entity.TypeKey;

public class RuleStatus extends TypeKey {
  public static final RuleStatus TC_DRAFT = new RuleStatus("draft", "Draft");
  public static final RuleStatus TC_ACTIVE = new RuleStatus("active", "Active");

  private RuleStatus(String code, String displayName, TypeKey... categories) {
    super(code, displayName, categories);
  }
}
