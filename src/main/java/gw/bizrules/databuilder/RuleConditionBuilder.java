/*
 * Builds RuleCondition entities together with their numbered condition lines. The operator-based
 * overloads go through preAddConditionLine, which creates a line builder, numbers it from a
 * counter, picks its AND or OR joiner from the condition type and attaches it. It then returns the
 * builder so the caller can set the operands. Overloads that take a ready line or line builder
 * attach it unchanged and skip numbering.
 */
package gw.bizrules.databuilder;

import entity.RuleCondition;
import entity.RuleConditionLine;

import gw.api.databuilder.DataBuilder;

import typekey.RuleBooleanOperator;
import typekey.RuleConditionType;
import typekey.RuleOperator;

public class RuleConditionBuilder extends DataBuilder<RuleCondition, RuleConditionBuilder>
{
  /**
   * The next line number for lines made by preAddConditionLine. It starts at 0 and rises by one
   * for each such line; lines passed in ready-made do not use it.
   */
  private int _lineNumber = 0;
  /**
   * Kept so that preAddConditionLine can choose the boolean operator. Call withRuleConditionType
   * before adding lines, because each line keeps the operator chosen when it was added.
   */
  private RuleConditionType _ruleConditionType;

  public RuleConditionBuilder()
  {
    super(RuleCondition.TYPE.get());
  }

  public RuleConditionBuilder withRuleConditionType(RuleConditionType ruleConditionType)
  {
    _ruleConditionType = ruleConditionType;
    set(RuleCondition.TYPE_PROP.get(), _ruleConditionType);
    return this;
  }

  public RuleConditionBuilder addTrueFalseRuleConditionLine(String leftOperand, RuleOperator operator)
  {
    // This assert, like the one in addHasValueRuleConditionLine, runs only when Java assertions
    // are enabled; otherwise any operator passes through.
    assert operator == RuleOperator.TC_ISFALSE || operator == RuleOperator.TC_ISTRUE;
    return addRuleConditionLine(leftOperand, operator, (String) null);
  }

  public RuleConditionBuilder addHasValueRuleConditionLine(String leftOperand, RuleOperator operator)
  {
    assert operator == RuleOperator.TC_HASAVALUE || operator == RuleOperator.TC_HASNOVALUE;
    return addRuleConditionLine(leftOperand, operator, (String) null);
  }

  public RuleConditionBuilder addRuleConditionLine(String leftOperand, RuleOperator operator, String rightOperand)
  {
    RuleConditionLineBuilder ruleConditionLineBuilder = preAddConditionLine(operator);
    ruleConditionLineBuilder.withLeftOperand(leftOperand);

    // The four unary operators take no right operand, so a non-null one is rejected. For every
    // other operator the text is set as a code fragment, even when it is null.
    if (operator == RuleOperator.TC_ISFALSE
        || operator == RuleOperator.TC_ISTRUE
        || operator == RuleOperator.TC_HASNOVALUE
        || operator == RuleOperator.TC_HASAVALUE)
    {
      if (rightOperand != null)
      {
        throw new IllegalArgumentException("Right Operand must be null for ISTRUE, ISFALSE, HASAVALUE and HASNOVALUE operators");
      }
    }
    else
    {
      ruleConditionLineBuilder.withRightOperand(rightOperand);
    }
    return this;
  }

  public RuleConditionBuilder addRuleConditionLine(String leftOperand, RuleOperator operator, ExpressionFragmentBuilder<?, ?> rightOperand)
  {
    RuleConditionLineBuilder ruleConditionLineBuilder = preAddConditionLine(operator);
    ruleConditionLineBuilder.withLeftOperand(leftOperand).withRightOperand(rightOperand);
    return this;
  }

  public RuleConditionBuilder addRuleConditionLine(ExpressionFragmentBuilder<?, ?> leftOperand, RuleOperator operator, ExpressionFragmentBuilder<?, ?> rightOperand)
  {
    RuleConditionLineBuilder ruleConditionLineBuilder = preAddConditionLine(operator);

    ruleConditionLineBuilder
        .withLeftOperand(leftOperand)
        .withRightOperand(rightOperand);

    return this;
  }

  private RuleConditionLineBuilder preAddConditionLine(RuleOperator operator)
  {
    RuleBooleanOperator booleanOperator;
    // TC_ALLOR gives OR; any other type, including none set yet, gives AND. Example: with type
    // TC_ALLOR, two added lines get numbers 0 and 1, and both get OR.
    if (_ruleConditionType == RuleConditionType.TC_ALLOR)
    {
      booleanOperator = RuleBooleanOperator.TC_OR;
    }
    else
    {
      booleanOperator = RuleBooleanOperator.TC_AND;
    }

    RuleConditionLineBuilder ruleConditionLineBuilder = new RuleConditionLineBuilder();
    addAdditiveArrayElement(
        RuleCondition.RULECONDITIONLINES_PROP.get(),
        ruleConditionLineBuilder
            .withLineNumber(_lineNumber++)
            .withBooleanOperator(booleanOperator)
            .withOperator(operator));

    return ruleConditionLineBuilder;
  }


  public RuleConditionBuilder addRuleConditionLine(RuleConditionLine ruleConditionLine)
  {
    addAdditiveArrayElement(RuleCondition.RULECONDITIONLINES_PROP.get(), ruleConditionLine);
    return this;
  }

  public RuleConditionBuilder addRuleConditionLines(RuleConditionLineBuilder... ruleConditionLineBuilders)
  {
    for (RuleConditionLineBuilder ruleConditionLineBuilder : ruleConditionLineBuilders)
    {
      addRuleConditionLine(ruleConditionLineBuilder);
    }
    return this;
  }

  public RuleConditionBuilder addRuleConditionLine(RuleConditionLineBuilder ruleConditionLineBuilder)
  {
    addAdditiveArrayElement(RuleCondition.RULECONDITIONLINES_PROP.get(), ruleConditionLineBuilder);
    return this;
  }
}
