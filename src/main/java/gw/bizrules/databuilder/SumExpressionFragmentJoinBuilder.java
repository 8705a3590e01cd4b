/*
 * Configures a SumExpressionFragmentJoin that links a sum expression fragment to a numeric
 * transform expression fragment; each with-method stores the given builder under one property and
 * returns this so calls can chain.
 */
package gw.bizrules.databuilder;

import entity.SumExpressionFragmentJoin;

import gw.api.databuilder.DataBuilder;

class SumExpressionFragmentJoinBuilder extends DataBuilder<SumExpressionFragmentJoin, SumExpressionFragmentJoinBuilder> {

  public SumExpressionFragmentJoinBuilder() {
    super(SumExpressionFragmentJoin.TYPE.get());
  }

  /**
   * Any ExpressionFragmentBuilder subtype is accepted as the transform.
   */
  public SumExpressionFragmentJoinBuilder withNumericTransformExpressionFragment(ExpressionFragmentBuilder<?, ?> expression) {
    set(SumExpressionFragmentJoin.NUMERICTRANSFORMEXPRESSION_PROP.get(), expression);
    return this;
  }

  public SumExpressionFragmentJoinBuilder withSumExpressionFragment(SumExpressionFragmentBuilder sumExpressionFragment) {
    set(SumExpressionFragmentJoin.SUMEXPRESSIONFRAGMENT_PROP.get(), sumExpressionFragment);
    return this;
  }

}
