// Stand-in for the host platform: the TriggeringPointKey typelist.
package typekey;

import gw.entity.TypeKey;

public class TriggeringPointKey extends TypeKey {
  public static final TriggeringPointKey TC_PREUPDATE = new TriggeringPointKey("PreUpdate", "Before update", Rule.TC_VALIDATIONRULE);
  public static final TriggeringPointKey TC_ONASSIGN = new TriggeringPointKey("OnAssign", "On assignment", Rule.TC_ASSIGNMENTRULE);

  private TriggeringPointKey(String code, String displayName, TypeKey... categories) {
    super(code, displayName, categories);
  }
}
