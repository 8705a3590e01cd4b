// Stand-in for the host platform: gives access to the rules engine's services.
package com.guidewire.bizrules.system.dependency;

import com.guidewire.bizrules.management.BizRulesVersionControllerInternal;

public class BizRulesDependencies {
  private static final BizRulesVersionControllerInternal VERSION_CONTROLLER = new BizRulesVersionControllerInternal();
  private static final BizRulesComponentMapper COMPONENT_MAPPER = new BizRulesComponentMapper();

  public static BizRulesVersionControllerInternal getBizRulesVersionController() {
    return VERSION_CONTROLLER;
  }

  public static BizRulesComponentMapper getBizRulesComponentMapper() {
    return COMPONENT_MAPPER;
  }
}
