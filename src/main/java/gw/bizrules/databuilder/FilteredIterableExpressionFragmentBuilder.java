/*
 * Generic base for builders whose fragment reads its iterable through a separate join entity.
 * Setting the iterable always creates a fresh join builder and points the join property at it.
 */
package gw.bizrules.databuilder;

import entity.FilteredIterableExpressionFragment;

import gw.lang.reflect.IType;

/**
 * Builder hierarchy that serves as the basis for all {@link entity.FilteredIterableExpressionFragment}
 * builders.
 *
 * @see CountExpressionFragmentBuilder
 */
public abstract class FilteredIterableExpressionFragmentBuilder<E extends FilteredIterableExpressionFragment, B extends FilteredIterableExpressionFragmentBuilder<E, B>> extends ConditionExpressionFragmentBuilder<E, B> {

  public FilteredIterableExpressionFragmentBuilder(IType type) {
    super(type);
  }

  /**
   * Wraps plain text in a code fragment builder from ExpressionFragmentBuilders, then delegates to
   * the builder overload below.
   */
  public B withIterableExpression(String iterableExpressionText) {
    return this.withIterableExpression(ExpressionFragmentBuilders.forCodeExpression(iterableExpressionText));
  }

  public B withIterableExpression(ExpressionFragmentBuilder<?, ?> iterableExpression) {
    FilteredIterableExpressionFragmentJoinBuilder joinBuilder = new FilteredIterableExpressionFragmentJoinBuilder();
    // Each call installs a new join, replacing any earlier one. The join builder object is stored
    // first and then configured through the same reference.
    this.set(FilteredIterableExpressionFragment.ITERABLEEXPRESSIONJOIN_PROP.get(), joinBuilder);
    joinBuilder.withIterableExpressionFragment(iterableExpression);

    return self();
  }

}
