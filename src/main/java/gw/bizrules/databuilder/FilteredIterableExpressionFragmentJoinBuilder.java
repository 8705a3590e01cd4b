/*
 * Builds the join entity that links a filtered-iterable fragment to the fragment producing its
 * iterable. Both ends are given as builders, not entities.
 */
package gw.bizrules.databuilder;

import entity.FilteredIterableExpressionFragmentJoin;

import gw.api.databuilder.DataBuilder;

/**
 * Creates a {@link entity.FilteredIterableExpressionFragmentJoin}.
 */
class FilteredIterableExpressionFragmentJoinBuilder extends DataBuilder<FilteredIterableExpressionFragmentJoin, FilteredIterableExpressionFragmentJoinBuilder> {

  /**
   * The class is package-private; it is used only through FilteredIterableExpressionFragmentBuilder.
   */
  public FilteredIterableExpressionFragmentJoinBuilder() {
    super(FilteredIterableExpressionFragmentJoin.TYPE.get());
  }

  /**
   * Called by FilteredIterableExpressionFragmentBuilder.withIterableExpression right after it
   * creates this join and stores it on the owning fragment.
   */
  public FilteredIterableExpressionFragmentJoinBuilder withIterableExpressionFragment(ExpressionFragmentBuilder<?, ?> iterableExpression) {
    this.set(FilteredIterableExpressionFragmentJoin.ITERABLEEXPRESSION_PROP.get(), iterableExpression);
    return this;
  }

  /**
   * Sets the owning-fragment side of the join. The owner's withIterableExpression does not call
   * this; it links the join from the fragment's own property instead.
   */
  public FilteredIterableExpressionFragmentJoinBuilder withFilteredIterableExpressionFragment(FilteredIterableExpressionFragmentBuilder filteredIterableExpressionFragment) {
    this.set(FilteredIterableExpressionFragmentJoin.FILTEREDITERABLEEXPRESSIONFRAGMENT_PROP.get(), filteredIterableExpressionFragment);
    return this;
  }

}
