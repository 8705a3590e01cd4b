/*
 * Builds a code expression fragment. The code text is stored as an ordinary builder property, but
 * the expression type is kept in a field and pushed onto the bean through its internal interface
 * only after the base builder has created it.
 */
package gw.bizrules.databuilder;

import com.guidewire.bizrules.system.internal.InternalMethods;

import entity.CodeExpressionFragment;

import gw.api.databuilder.BuilderContext;
import gw.lang.reflect.IType;

/**
 * Creates a {@link entity.CodeExpressionFragment}.
 */
public class CodeExpressionFragmentBuilder extends ExpressionFragmentBuilder<CodeExpressionFragment, CodeExpressionFragmentBuilder> {

  /**
   * Stays null unless withExpressionType is called, in which case createBean passes null to the
   * bean.
   */
  private IType _expressionType = null;

  public CodeExpressionFragmentBuilder() {
    super(CodeExpressionFragment.TYPE.get());
  }

  public CodeExpressionFragmentBuilder withCodeText(String codeText) {
    this.set(CodeExpressionFragment.CODETEXT_PROP.get(), codeText);
    return this;
  }

  public CodeExpressionFragmentBuilder withExpressionType(IType expressionType) {
    _expressionType = expressionType;
    return this;
  }

  @Override
  protected CodeExpressionFragment createBean(BuilderContext context) {
    CodeExpressionFragment bean = super.createBean(context);

    InternalMethods.asExpressionFragmentInternal(bean).setExpressionType(_expressionType);

    return bean;
  }

}
