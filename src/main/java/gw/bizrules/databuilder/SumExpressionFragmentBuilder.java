/*
 * Builds SumExpressionFragment entities on top of the filtered-iterable fragment builder. The
 * expression to be summed sits in a join builder. Each withSumExpression call creates a fresh
 * join, sets it on the join property and then gives it the expression. The String form first turns
 * the text into a code fragment.
 */
package gw.bizrules.databuilder;

import entity.SumExpressionFragment;

public class SumExpressionFragmentBuilder extends FilteredIterableExpressionFragmentBuilder<SumExpressionFragment, SumExpressionFragmentBuilder>
{
  public SumExpressionFragmentBuilder()
  {
    super(SumExpressionFragment.TYPE.get());
  }

  public SumExpressionFragmentBuilder withSumExpression(String expression)
  {
    return withSumExpression(ExpressionFragmentBuilders.forCodeExpression(expression));
  }

  public SumExpressionFragmentBuilder withSumExpression(ExpressionFragmentBuilder<?, ?> expression)
  {
    SumExpressionFragmentJoinBuilder joinBuilder = new SumExpressionFragmentJoinBuilder();
    set(SumExpressionFragment.NUMERICTRANSFORMEXPRESSIONJOIN_PROP.get(), joinBuilder);
    joinBuilder.withNumericTransformExpressionFragment(expression);
    return this;
  }
}
