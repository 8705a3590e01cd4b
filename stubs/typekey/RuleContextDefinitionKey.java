// Stand-in for the host platform: the RuleContextDefinitionKey typelist.
package typekey;

import gw.entity.TypeKey;

public class RuleContextDefinitionKey extends TypeKey {
  public static final RuleContextDefinitionKey TC_CLAIMVALIDATION = new RuleContextDefinitionKey("ClaimValidation", "Claim validation", Rule.TC_VALIDATIONRULE);
  public static final RuleContextDefinitionKey TC_CLAIMASSIGNMENT = new RuleContextDefinitionKey("ClaimAssignment", "Claim assignment", Rule.TC_ASSIGNMENTRULE);

  private RuleContextDefinitionKey(String code, String displayName, TypeKey... categories) {
    super(code, displayName, categories);
  }
}
