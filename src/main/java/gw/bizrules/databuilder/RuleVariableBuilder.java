/*
 * Builds RuleVariable entities with a name, a description, an order number and an expression. The
 * expression can only be given as a fragment builder, typed as the raw ExpressionFragmentBuilder;
 * there is no String overload that wraps code text.
 */
package gw.bizrules.databuilder;

import entity.RuleVariable;

import gw.api.databuilder.DataBuilder;

public class RuleVariableBuilder extends DataBuilder<RuleVariable, RuleVariableBuilder>
{
  public RuleVariableBuilder()
  {
    super(RuleVariable.TYPE.get());
  }

  public RuleVariableBuilder withName(String name)
  {
    set(RuleVariable.NAME_PROP.get(), name);
    return this;
  }

  public RuleVariableBuilder withDescription(String description)
  {
    set(RuleVariable.DESCRIPTION_PROP.get(), description);
    return this;
  }

  public RuleVariableBuilder withExpression(ExpressionFragmentBuilder expressionFragmentBuilder)
  {
    set(RuleVariable.EXPRESSION_PROP.get(), expressionFragmentBuilder);
    return this;
  }

  public RuleVariableBuilder withOrderNumber(int orderNumber)
  {
    set(RuleVariable.ORDERNUMBER_PROP.get(), orderNumber);
    return this;
  }
}
