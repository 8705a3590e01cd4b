/*
 * Builds a list expression fragment whose elements are join entities. Each join wraps one
 * sub-fragment builder and carries that element's position.
 */
package gw.bizrules.databuilder;

import entity.ListExpressionFragment;

/**
 * Creates a {@link entity.ListExpressionFragment}.
 */
public class ListExpressionFragmentBuilder extends ExpressionFragmentBuilder<ListExpressionFragment, ListExpressionFragmentBuilder> {

  /**
   * Next order number to hand out. It starts at 0 and goes up by one for each added element, so
   * positions follow call order.
   */
  private int _index = 0;

  public ListExpressionFragmentBuilder() {
    super(ListExpressionFragment.TYPE.get());
  }

  public ListExpressionFragmentBuilder addExpression(ExpressionFragmentBuilder<?, ?> expression) {
    ListExpressionFragmentJoinBuilder joinBuilder = new ListExpressionFragmentJoinBuilder();
    this.addAdditiveArrayElement(ListExpressionFragment.ELEMENTS_PROP.get(), joinBuilder);
    // The post-increment gives the first element 0, the second 1, and so on; adding three builders
    // yields order numbers 0, 1, 2.
    joinBuilder.withOrderNumber(_index++);
    joinBuilder.withExpressionFragment(expression);
    return this;
  }

  public ListExpressionFragmentBuilder withGenerateArray(boolean generateArray) {
    this.set(ListExpressionFragment.GENERATEARRAY_PROP.get(), generateArray);
    return this;
  }

}
