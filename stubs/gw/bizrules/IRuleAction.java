// Stand-in for the host platform: an action that a rule's command definition runs.
package gw.bizrules;

import gw.lang.reflect.IType;

import java.util.Map;

public interface IRuleAction {
  /** The parameters that the action declares, keyed by name, each with the type it expects. */
  Map<String, IType> getCommandParameterDefinitions();
}
