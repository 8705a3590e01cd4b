// Stand-in for the host platform: the ListExpressionFragmentJoin entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

public class ListExpressionFragmentJoin extends Bean {
  public static final Supplier<IType> TYPE = type(ListExpressionFragmentJoin.class);
  public static final Supplier<String> ORDERNUMBER_PROP = property("OrderNumber");
  public static final Supplier<String> EXPRESSIONFRAGMENT_PROP = property("ExpressionFragment");
}
