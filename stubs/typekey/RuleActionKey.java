// Stand-in for the host platform: the RuleActionKey typelist.
package typekey;

import gw.entity.TypeKey;

public class RuleActionKey extends TypeKey {
  public static final RuleActionKey TC_REJECT = new RuleActionKey("Reject", "Reject", Rule.TC_VALIDATIONRULE);
  public static final RuleActionKey TC_ASSIGNGROUP = new RuleActionKey("AssignGroup", "Assign to group", Rule.TC_ASSIGNMENTRULE);

  private RuleActionKey(String code, String displayName, TypeKey... categories) {
    super(code, displayName, categories);
  }
}
