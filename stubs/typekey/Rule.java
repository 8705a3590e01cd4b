// Stand-in for the host platform: the Rule typelist.
package typekey;

import gw.entity.TypeKey;

public class Rule extends TypeKey {
  public static final Rule TC_VALIDATIONRULE = new Rule("ValidationRule", "Validation rule");
  public static final Rule TC_ASSIGNMENTRULE = new Rule("AssignmentRule", "Assignment rule");

  private Rule(String code, String displayName, TypeKey... categories) {
    super(code, displayName, categories);
  }
}
