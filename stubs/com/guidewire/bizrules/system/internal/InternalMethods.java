// Stand-in for the host platform: gives the internal side of rule entities, which the entities here carry themselves.
package com.guidewire.bizrules.system.internal;

import entity.ExpressionFragment;
import entity.Rule;
import entity.RuleVersion;

public class InternalMethods {

  public static ExpressionFragment asExpressionFragmentInternal(ExpressionFragment fragment) {
    return fragment;
  }

  public static Rule asRuleInternal(Rule rule) {
    return rule;
  }

  public static RuleVersion asRuleVersionInternal(RuleVersion version) {
    return version;
  }
}
