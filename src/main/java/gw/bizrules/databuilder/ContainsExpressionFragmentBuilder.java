/*
 * Concrete condition fragment builder for contains fragments. It adds no setters of its own and
 * relies on the inherited rule-condition and symbol setters.
 */
package gw.bizrules.databuilder;

import entity.ContainsExpressionFragment;

/**
 * Creates a {@link entity.ContainsExpressionFragment}.
 */
public class ContainsExpressionFragmentBuilder extends ConditionExpressionFragmentBuilder<ContainsExpressionFragment, ContainsExpressionFragmentBuilder> {

  public ContainsExpressionFragmentBuilder() {
    super(ContainsExpressionFragment.TYPE.get());
  }

}
