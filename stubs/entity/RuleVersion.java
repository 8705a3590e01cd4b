// Stand-in for the host platform: the RuleVersion entity.
package entity;

import gw.pl.persistence.core.Bean;

import typekey.RuleStatus;

public class RuleVersion extends Bean {
  public void setGlobalRuleID(String globalRuleID) {
    setFieldValue("GlobalRuleID", globalRuleID);
  }

  public void setPublicID(String publicID) {
    setFieldValue("PublicID", publicID);
  }

  public void setStatus(RuleStatus status) {
    setFieldValue("Status", status);
  }

  public void setCreateSystemId(String systemId) {
    setFieldValue("CreateSystemID", systemId);
  }
}
