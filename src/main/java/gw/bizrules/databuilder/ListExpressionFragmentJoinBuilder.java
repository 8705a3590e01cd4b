/*
 * Builds one list element join, holding its order number and its sub-fragment builder. In the
 * shown code, ListExpressionFragmentBuilder.addExpression creates it and supplies both values.
 */
package gw.bizrules.databuilder;

import entity.ListExpressionFragmentJoin;

import gw.api.databuilder.DataBuilder;

/**
 * Creates a {@link entity.ListExpressionFragmentJoin}
 */
class ListExpressionFragmentJoinBuilder extends DataBuilder<ListExpressionFragmentJoin, ListExpressionFragmentJoinBuilder> {

  public ListExpressionFragmentJoinBuilder() {
    super(ListExpressionFragmentJoin.TYPE.get());
  }

  /**
   * The int index is autoboxed into the property value.
   */
  public ListExpressionFragmentJoinBuilder withOrderNumber(int index) {
    this.set(ListExpressionFragmentJoin.ORDERNUMBER_PROP.get(), index);
    return this;
  }

  public ListExpressionFragmentJoinBuilder withExpressionFragment(ExpressionFragmentBuilder<?, ?> expression) {
    this.set(ListExpressionFragmentJoin.EXPRESSIONFRAGMENT_PROP.get(), expression);
    return this;
  }

}
