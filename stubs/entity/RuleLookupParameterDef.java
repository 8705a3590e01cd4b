// Stand-in for the host platform: the RuleLookupParameterDef entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

public class RuleLookupParameterDef extends Bean {
  public static final Supplier<IType> TYPE = type(RuleLookupParameterDef.class);
  public static final Supplier<String> COLUMNID_PROP = property("ColumnID");
  public static final Supplier<String> COLUMNTYPE_PROP = property("ColumnType");
  public static final Supplier<String> SYMBOL_PROP = property("Symbol");
}
