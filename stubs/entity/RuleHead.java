// Stand-in for the host platform: the RuleHead entity.
package entity;

import gw.pl.persistence.core.Bean;

public class RuleHead extends Bean {
  public RuleVersion getHeadVersion() {
    return (RuleVersion) getFieldValue("HeadVersion");
  }

  public void setGlobalRuleID(String globalRuleID) {
    setFieldValue("GlobalRuleID", globalRuleID);
  }
}
