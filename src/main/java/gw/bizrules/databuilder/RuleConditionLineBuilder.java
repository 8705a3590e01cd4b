/*
 * Builds a single RuleConditionLine: its owning condition, order number, boolean joiner, operator,
 * left and right operands, and parentheses. Each operand has two overloads. One takes a fragment
 * builder; the other takes a String and wraps the text in a CodeExpressionFragmentBuilder. Both
 * forms fill the same property.
 */
package gw.bizrules.databuilder;

import entity.RuleCondition;
import entity.RuleConditionLine;

import gw.api.databuilder.DataBuilder;

import typekey.Parentheses;
import typekey.RuleBooleanOperator;
import typekey.RuleOperator;

public class RuleConditionLineBuilder extends DataBuilder<RuleConditionLine, RuleConditionLineBuilder>
{
  public RuleConditionLineBuilder()
  {
    super(RuleConditionLine.TYPE.get());
  }

  public RuleConditionLineBuilder withRuleCondition(RuleCondition ruleCondition)
  {
    set(RuleConditionLine.RULECONDITION_PROP.get(), ruleCondition);
    return this;
  }

  public RuleConditionLineBuilder withRuleCondition(RuleConditionBuilder ruleConditionBuilder)
  {
    set(RuleConditionLine.RULECONDITION_PROP.get(), ruleConditionBuilder);
    return this;
  }

  /**
   * The number is stored in the ORDERNUMBER property; RuleConditionBuilder passes its own counter
   * here, starting from 0.
   */
  public RuleConditionLineBuilder withLineNumber(int lineNumber)
  {
    // A negative number is refused before anything is set, so a failed call leaves the property as
    // it was.
    if (lineNumber < 0)
    {
      throw new IllegalArgumentException("Condition line number must be non-negative");
    }
    set(RuleConditionLine.ORDERNUMBER_PROP.get(), lineNumber);
    return this;
  }

  public RuleConditionLineBuilder withBooleanOperator(RuleBooleanOperator booleanOperator)
  {
    set(RuleConditionLine.BOOLEANOPERATOR_PROP.get(), booleanOperator);
    return this;
  }

  public RuleConditionLineBuilder withLeftParens(Parentheses parentheses)
  {
    set(RuleConditionLine.LEFTPARENS_PROP.get(), parentheses);
    return this;
  }

  public RuleConditionLineBuilder withLeftOperand(ExpressionFragmentBuilder<?, ?> leftOperand)
  {
    set(RuleConditionLine.LEFTOPERAND_PROP.get(), leftOperand);
    return this;
  }

  public RuleConditionLineBuilder withLeftOperand(String codeText)
  {
    set(RuleConditionLine.LEFTOPERAND_PROP.get(), new CodeExpressionFragmentBuilder().withCodeText(codeText));
    return this;
  }

  public RuleConditionLineBuilder withOperator(RuleOperator operator)
  {
    set(RuleConditionLine.OPERATOR_PROP.get(), operator);
    return this;
  }

  public RuleConditionLineBuilder withRightOperand(ExpressionFragmentBuilder<?, ?> rightOperand)
  {
    set(RuleConditionLine.RIGHTOPERAND_PROP.get(), rightOperand);
    return this;
  }

  /**
   * Null text still yields a code fragment builder with null text; the operand is not left unset.
   */
  public RuleConditionLineBuilder withRightOperand(String codeText)
  {
    set(RuleConditionLine.RIGHTOPERAND_PROP.get(), new CodeExpressionFragmentBuilder().withCodeText(codeText));
    return this;
  }

  public RuleConditionLineBuilder withRightParens(Parentheses parentheses)
  {
    set(RuleConditionLine.RIGHTPARENS_PROP.get(), parentheses);
    return this;
  }
}
