/*
 * Builds a Gosu template expression fragment. The template text is the only property it sets,
 * passed through as a string, and ExpressionFragmentBuilders.forGosuTemplateExpression can supply
 * it.
 */
package gw.bizrules.databuilder;

import entity.GosuTemplateExpressionFragment;

/**
 * Creates a {@link entity.GosuTemplateExpressionFragment}.
 */
public class GosuTemplateExpressionFragmentBuilder extends ExpressionFragmentBuilder<GosuTemplateExpressionFragment, GosuTemplateExpressionFragmentBuilder> {

  public GosuTemplateExpressionFragmentBuilder() {
    super(GosuTemplateExpressionFragment.TYPE.get());
  }

  public GosuTemplateExpressionFragmentBuilder withTemplateText(String templateText) {
    this.set(GosuTemplateExpressionFragment.TEMPLATETEXT_PROP.get(), templateText);
    return this;
  }

}
