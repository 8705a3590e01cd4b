// Stand-in for the host platform: the SumExpressionFragmentJoin entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

import java.util.function.Supplier;

public class SumExpressionFragmentJoin extends Bean {
  public static final Supplier<IType> TYPE = type(SumExpressionFragmentJoin.class);
  public static final Supplier<String> SUMEXPRESSIONFRAGMENT_PROP = property("SumExpressionFragment");
  public static final Supplier<String> NUMERICTRANSFORMEXPRESSION_PROP = property("NumericTransformExpression");
}
