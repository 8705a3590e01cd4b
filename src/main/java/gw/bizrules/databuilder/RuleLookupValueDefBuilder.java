/*
 * Builds RuleLookupValueDef entities with a column ID and a column type;
 * RuleLookupRequestDefBuilder takes one of these as its value definition.
 */
package gw.bizrules.databuilder;

import entity.RuleLookupValueDef;

import gw.api.databuilder.DataBuilder;

public class RuleLookupValueDefBuilder extends DataBuilder<RuleLookupValueDef, RuleLookupValueDefBuilder>
{
  public RuleLookupValueDefBuilder()
  {
    super(RuleLookupValueDef.TYPE.get());
  }

  public RuleLookupValueDefBuilder withColumnID(String columnName)
  {
    set(RuleLookupValueDef.COLUMNID_PROP.get(), columnName);
    return this;
  }

  public RuleLookupValueDefBuilder withColumnType(String columnType)
  {
    set(RuleLookupValueDef.COLUMNTYPE_PROP.get(), columnType);
    return this;
  }
}
