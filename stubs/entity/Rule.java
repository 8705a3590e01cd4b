// Stand-in for the host platform: the Rule entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.apache.commons.lang3.StringUtils;

public class Rule extends Bean {
  public static final Supplier<IType> TYPE = type(Rule.class);
  public static final Supplier<String> NAME_PROP = property("Name");
  public static final Supplier<String> DESCRIPTION_PROP = property("Description");
  public static final Supplier<String> AVAILABLETORUN_PROP = property("AvailableToRun");
  public static final Supplier<String> TRIGGERINGPOINTKEY_PROP = property("TriggeringPointKey");
  public static final Supplier<String> RULECONTEXTDEFINITIONKEY_PROP = property("RuleContextDefinitionKey");
  public static final Supplier<String> RULECONDITION_PROP = property("RuleCondition");
  public static final Supplier<String> RULECOMMANDDEFINITIONS_PROP = property("RuleCommandDefinitions");
  public static final Supplier<String> RULEVARIABLES_PROP = property("RuleVariables");
  public static final Supplier<String> UPDATESYSTEMID_PROP = property("UpdateSystemID");
  public static final Supplier<String> UPDATETIME_PROP = property("UpdateTime");
  public static final Supplier<String> UPDATEUSERNAME_PROP = property("UpdateUserName");

  public String getName() {
    return (String) getFieldValue(NAME_PROP.get());
  }

  public void setUpdateSystemId(String systemId) {
    setFieldValue(UPDATESYSTEMID_PROP.get(), systemId);
  }

  /** What makes the rule invalid: a missing name, triggering point or context definition. */
  public List<String> computeIsValid() {
    List<String> errors = new ArrayList<>();
    if (StringUtils.isBlank(getName())) {
      errors.add("The rule has no name");
    }
    if (getFieldValue(TRIGGERINGPOINTKEY_PROP.get()) == null) {
      errors.add("The rule has no triggering point");
    }
    if (getFieldValue(RULECONTEXTDEFINITIONKEY_PROP.get()) == null) {
      errors.add("The rule has no context definition");
    }
    return errors;
  }
}
