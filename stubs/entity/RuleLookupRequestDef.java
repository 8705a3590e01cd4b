// Stand-in for the host platform: the RuleLookupRequestDef entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

public class RuleLookupRequestDef extends Bean {
  public static final Supplier<IType> TYPE = type(RuleLookupRequestDef.class);
  public static final Supplier<String> TABLEID_PROP = property("TableID");
  public static final Supplier<String> DESCRIPTION_PROP = property("Description");
  public static final Supplier<String> VALUEDEFINITION_PROP = property("ValueDefinition");
  public static final Supplier<String> PARAMETERSDEFINITION_PROP = property("ParametersDefinition");
}
