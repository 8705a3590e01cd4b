// Stand-in for the host platform: maps rule action keys to the rules engine's actions.
package com.guidewire.bizrules.system.dependency;

import gw.bizrules.IRuleAction;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.LinkedHashMap;
import java.util.Map;

import typekey.RuleActionKey;

public class BizRulesComponentMapper {
  private final Map<RuleActionKey, IRuleAction> _actions = new LinkedHashMap<>();

  BizRulesComponentMapper() {
    // TC_REJECT declares a message and a field; TC_ASSIGNGROUP is left unmapped.
    _actions.put(RuleActionKey.TC_REJECT, () -> {
      Map<String, IType> parameters = new LinkedHashMap<>();
      parameters.put("Message", JavaTypes.STRING());
      parameters.put("Field", JavaTypes.STRING());
      return parameters;
    });
  }

  /** The action mapped to the key, or null when none is. */
  public IRuleAction getRuleAction(RuleActionKey actionKey) {
    return _actions.get(actionKey);
  }
}
