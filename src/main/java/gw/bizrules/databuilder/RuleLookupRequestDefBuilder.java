/*
 * Builds RuleLookupRequestDef entities with a table ID, a description, one value definition and
 * any number of parameter definitions. The value definition is set as a single builder. Each
 * addRuleLookupParameter call appends another parameter builder to the parameters-definition
 * array.
 */
package gw.bizrules.databuilder;

import entity.RuleLookupRequestDef;

import gw.api.databuilder.DataBuilder;

public class RuleLookupRequestDefBuilder extends DataBuilder<RuleLookupRequestDef, RuleLookupRequestDefBuilder>
{

  public RuleLookupRequestDefBuilder()
  {
    super(RuleLookupRequestDef.TYPE.get());
  }

  public RuleLookupRequestDefBuilder withTableID(String tableID)
  {
    set(RuleLookupRequestDef.TABLEID_PROP.get(), tableID);
    return this;
  }

  public RuleLookupRequestDefBuilder withDescription(String description)
  {
    set(RuleLookupRequestDef.DESCRIPTION_PROP.get(), description);
    return this;
  }

  public RuleLookupRequestDefBuilder withValueDefinition(RuleLookupValueDefBuilder valueDef)
  {
    set(RuleLookupRequestDef.VALUEDEFINITION_PROP.get(), valueDef);
    return this;
  }

  public RuleLookupRequestDefBuilder addRuleLookupParameter(RuleLookupParameterDefBuilder parameterDefBuilder)
  {
    addAdditiveArrayElement(RuleLookupRequestDef.PARAMETERSDEFINITION_PROP.get(), parameterDefBuilder);
    return this;
  }
}
