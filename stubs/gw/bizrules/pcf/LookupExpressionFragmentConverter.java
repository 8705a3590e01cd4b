// Stand-in for the host platform: turns a lookup request definition into lookup expression text.
package gw.bizrules.pcf;

import entity.RuleLookupParameterDef;
import entity.RuleLookupRequestDef;
import entity.RuleLookupValueDef;

import gw.pl.persistence.core.Bean;

import java.util.Set;
import java.util.StringJoiner;

public class LookupExpressionFragmentConverter {
  private final Set<String> _usedSymbols;
  private final RuleLookupRequestDef _requestDef;

  /** The symbols that the created text refers to are added to usedSymbols. */
  public LookupExpressionFragmentConverter(Set<String> usedSymbols, RuleLookupRequestDef requestDef) {
    _usedSymbols = usedSymbols;
    _requestDef = requestDef;
  }

  /** For example "RateTable.Rate(State = claim.State, Age = driverAge)". */
  public String create() {
    Bean valueDef = (Bean) _requestDef.getFieldValue(RuleLookupRequestDef.VALUEDEFINITION_PROP.get());
    StringJoiner text = new StringJoiner(", ",
        _requestDef.getFieldValue(RuleLookupRequestDef.TABLEID_PROP.get()) + "."
            + (valueDef == null ? null : valueDef.getFieldValue(RuleLookupValueDef.COLUMNID_PROP.get())) + "(", ")");
    for (RuleLookupParameterDef parameterDef
        : _requestDef.getArray(RuleLookupRequestDef.PARAMETERSDEFINITION_PROP.get(), new RuleLookupParameterDef[0])) {
      String symbol = (String) parameterDef.getFieldValue(RuleLookupParameterDef.SYMBOL_PROP.get());
      _usedSymbols.add(symbol);
      text.add(parameterDef.getFieldValue(RuleLookupParameterDef.COLUMNID_PROP.get()) + " = " + symbol);
    }
    return text.toString();
  }
}
