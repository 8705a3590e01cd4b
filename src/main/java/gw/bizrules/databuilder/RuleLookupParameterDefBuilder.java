/*
 * Builds RuleLookupParameterDef entities by setting a column ID, a column type and a symbol, each
 * stored in its own property. RuleLookupRequestDefBuilder collects these builders as its parameter
 * definitions.
 */
package gw.bizrules.databuilder;

import entity.RuleLookupParameterDef;

import gw.api.databuilder.DataBuilder;

public class RuleLookupParameterDefBuilder extends DataBuilder<RuleLookupParameterDef, RuleLookupParameterDefBuilder>
{
  public RuleLookupParameterDefBuilder()
  {
    super(RuleLookupParameterDef.TYPE.get());
  }

  public RuleLookupParameterDefBuilder withColumnID(String columnName)
  {
    set(RuleLookupParameterDef.COLUMNID_PROP.get(), columnName);
    return this;
  }

  public RuleLookupParameterDefBuilder withColumnType(String columnType)
  {
    set(RuleLookupParameterDef.COLUMNTYPE_PROP.get(), columnType);
    return this;
  }

  public RuleLookupParameterDefBuilder withSymbol(String symbol)
  {
    set(RuleLookupParameterDef.SYMBOL_PROP.get(), symbol);
    return this;
  }
}
