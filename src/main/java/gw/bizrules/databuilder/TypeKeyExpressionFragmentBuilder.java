/*
 * Configures a TypeKeyExpressionFragment that names one typekey by its typelist's relative name
 * and its code.
 */
package gw.bizrules.databuilder;

import entity.TypeKeyExpressionFragment;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

public class TypeKeyExpressionFragmentBuilder extends ExpressionFragmentBuilder<TypeKeyExpressionFragment,TypeKeyExpressionFragmentBuilder> {
  public TypeKeyExpressionFragmentBuilder() {
    super(TypeKeyExpressionFragment.TYPE.get());
  }

  /**
   * The list name is derived from the key's own type, so both properties match; a later
   * withTypeList call replaces only the name.
   */
  public TypeKeyExpressionFragmentBuilder withTypeKey(TypeKey typeKey) {
    withTypeList(typeKey.getIntrinsicType());
    set(TypeKeyExpressionFragment.CODE_PROP.get(), typeKey.getCode());
    return this;
  }

  public TypeKeyExpressionFragmentBuilder withTypeList(ITypeList<?> typelist) {
    set(TypeKeyExpressionFragment.LISTNAME_PROP.get(), typelist.getRelativeName());
    return this;
  }

}
