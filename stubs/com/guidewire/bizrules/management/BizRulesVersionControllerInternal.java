// Stand-in for the host platform: the rules engine's version control of rule heads and versions.
package com.guidewire.bizrules.management;

import entity.Rule;
import entity.RuleHead;
import entity.RuleVersion;

import gw.pl.persistence.core.Bundle;

import typekey.RuleStatus;

public class BizRulesVersionControllerInternal {

  /** This system's ID, from the bizrules.systemId setting. */
  public String getSystemId() {
    return System.getProperty("bizrules.systemId", "local");
  }

  /** The user that the process runs as. */
  public String getCurrentUserName() {
    return System.getProperty("user.name");
  }

  /** A new head in the bundle, whose head version is a new draft of the rule; the flag is not used here. */
  public RuleHead createNewHead(Bundle bundle, Rule rule, boolean flag) {
    RuleHead head = bundle.add(new RuleHead());
    head.setFieldValue("HeadVersion", newDraft(bundle, rule));
    return head;
  }

  /** A new draft of the rule becomes the head version; head and draft go into the rule's bundle. */
  public RuleVersion createNewDraft(RuleHead head, Rule rule, boolean flag) {
    Bundle bundle = rule.getBundle();
    bundle.add(head);
    RuleVersion draft = newDraft(bundle, rule);
    head.setFieldValue("HeadVersion", draft);
    return draft;
  }

  private RuleVersion newDraft(Bundle bundle, Rule rule) {
    RuleVersion version = bundle.add(new RuleVersion());
    version.setFieldValue("Rule", rule);
    version.setStatus(RuleStatus.TC_DRAFT);
    return version;
  }
}
