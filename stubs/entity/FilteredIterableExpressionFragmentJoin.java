// Stand-in for the host platform: the FilteredIterableExpressionFragmentJoin entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

public class FilteredIterableExpressionFragmentJoin extends Bean {
  public static final Supplier<IType> TYPE = type(FilteredIterableExpressionFragmentJoin.class);
  public static final Supplier<String> FILTEREDITERABLEEXPRESSIONFRAGMENT_PROP = property("FilteredIterableExpressionFragment");
  public static final Supplier<String> ITERABLEEXPRESSION_PROP = property("IterableExpression");
}
