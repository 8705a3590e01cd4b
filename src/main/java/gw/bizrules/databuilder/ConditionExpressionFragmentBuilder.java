/*
 * Generic base for fragment builders tied to a rule condition. Each setter records a property
 * value and returns self(), so chained calls keep the concrete subclass type B.
 */
package gw.bizrules.databuilder;

import entity.ConditionExpressionFragment;
import entity.RuleCondition;

import gw.lang.reflect.IType;

/**
 * Builder heirarchy that serves as the basis for all {@link entity.ConditionExpressionFragment}
 * builders.
 *
 * @see ContainsExpressionFragmentBuilder
 * @see FilteredIterableExpressionFragmentBuilder
 * @see LookupExpressionFragmentBuilder
 */
public abstract class ConditionExpressionFragmentBuilder<E extends ConditionExpressionFragment, B extends ConditionExpressionFragmentBuilder<E, B>> extends ExpressionFragmentBuilder<E, B> {

  public ConditionExpressionFragmentBuilder(IType type) {
    super(type);
  }

  public B withRuleCondition(RuleCondition ruleCondition) {
    this.set(ConditionExpressionFragment.RULECONDITION_PROP.get(), ruleCondition);
    return self();
  }

  /**
   * Stores the condition builder itself as the property value, unlike the entity overload above.
   */
  public B withRuleCondition(RuleConditionBuilder ruleConditionBuilder) {
    this.set(ConditionExpressionFragment.RULECONDITION_PROP.get(), ruleConditionBuilder);
    return self();
  }

  /**
   * Records only the symbol's name, as a string.
   */
  public B withAdditionalSymbol(String additionalSymbolName) {
    this.set(ConditionExpressionFragment.ADDITIONALSYMBOLNAME_PROP.get(), additionalSymbolName);
    return self();
  }

}
