/*
 * Builds a property reference fragment from three independent values: the root object expression,
 * the property name, and whether to generate the original value.
 * ExpressionFragmentBuilders.forPropertyReference can split a path such as a.b.c into root a.b and
 * name c before calling these setters.
 */
package gw.bizrules.databuilder;

import entity.PropertyReferenceExpressionFragment;

/**
 * Creates a {@link entity.PropertyReferenceExpressionFragment}.
 */
public class PropertyReferenceExpressionFragmentBuilder extends ExpressionFragmentBuilder<PropertyReferenceExpressionFragment, PropertyReferenceExpressionFragmentBuilder> {

  public PropertyReferenceExpressionFragmentBuilder() {
    super(PropertyReferenceExpressionFragment.TYPE.get());
  }

  public PropertyReferenceExpressionFragmentBuilder withRootObjectExpression(String rootExpressionText) {
    this.set(PropertyReferenceExpressionFragment.ROOTOBJECTEXPRESSION_PROP.get(), rootExpressionText);
    return this;
  }

  /**
   * The name may be null. For example, forPropertyReference given "a" or ".b" finds no dot past
   * index 0, keeps the whole text as the root and passes a null name.
   */
  public PropertyReferenceExpressionFragmentBuilder withPropertyName(String propertyName) {
    this.set(PropertyReferenceExpressionFragment.PROPERTYNAME_PROP.get(), propertyName);
    return this;
  }

  public PropertyReferenceExpressionFragmentBuilder withGenerateOriginalValue(boolean generateOriginalValue) {
    this.set(PropertyReferenceExpressionFragment.GENERATEORIGINALVALUE_PROP.get(), generateOriginalValue);
    return this;
  }

}
