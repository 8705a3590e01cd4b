/*
 * Concrete builder for count fragments. All of its setters, including the iterable expression,
 * come from the filtered-iterable and condition base builders.
 */
package gw.bizrules.databuilder;

import entity.CountExpressionFragment;

/**
 * Creates a {@link entity.CountExpressionFragment}.
 */
public class CountExpressionFragmentBuilder extends FilteredIterableExpressionFragmentBuilder<CountExpressionFragment, CountExpressionFragmentBuilder> {

  public CountExpressionFragmentBuilder() {
    super(CountExpressionFragment.TYPE.get());
  }

}
