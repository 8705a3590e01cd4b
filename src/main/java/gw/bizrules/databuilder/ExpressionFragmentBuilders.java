package gw.bizrules.databuilder;

import gw.entity.ITypeList;
import gw.entity.TypeKey;

import java.util.Date;

/**
 * Convenience methods for creating {@link entity.ExpressionFragment ExpressionFragments}.
 *
 * @see ExpressionFragmentBuilder
 */
public class ExpressionFragmentBuilders {

  // prevent construction
  private ExpressionFragmentBuilders() {
  }

  /**
   * Creates a {@link CodeExpressionFragment} builder with {@code codeText} property set.
   *
   * @param codeText Code text of the fragment.
   *
   * @return Code fragment builder.
   */
  public static CodeExpressionFragmentBuilder forCodeExpression(String codeText) {
    return new CodeExpressionFragmentBuilder()
            .withCodeText(codeText);
  }

  /**
   * Creates a {@link DateExpressionFragment} builder with {@code dateValue} property set.
   *
   * @param date Date value of the fragment.
   *
   * @return Date fragment builder.
   */
  public static DateExpressionFragmentBuilder forDateExpression(Date date) {
    return new DateExpressionFragmentBuilder()
            .withDate(date);
  }

  /**
   * Creates a {@link TypeKeyExpressionFragment} builder with {@code typeKey} property set.
   *
   * @param typeKey TypeKey value to generate.
   *
   * @return TypeKey fragment builder.
   */
  public static TypeKeyExpressionFragmentBuilder forTypeKeyExpression(TypeKey typeKey) {
    return new TypeKeyExpressionFragmentBuilder()
            .withTypeKey(typeKey);
  }

  /**
   * Creates a {@link TypeKeyExpressionFragment} builder with {@code typeList} property set.
   *
   * @param typeList TypeList of matching {@code TypeKey} values.
   *
   * @return TypeKey fragment builder.
   */
  public static TypeKeyExpressionFragmentBuilder forNullTypeKeyExpression(ITypeList<?> typeList) {
    return new TypeKeyExpressionFragmentBuilder()
            .withTypeList(typeList);
  }

  /**
   * Creates a {@link ListExpressionFragment} builder that will generate the collection of the provided elements.
   * This list will NOT be an array.
   * @param elements Elements or subfragments to be included in the list.
   * @return List fragment builder.
   */
  public static ListExpressionFragmentBuilder forListExpression(ExpressionFragmentBuilder... elements) {
    // Same as passing false for generateArray.
    return forListExpression(false, elements);
  }

  /**
   * Creates a {@link ListExpressionFragment} builder that will generate the collection of the provided elements.
   * If {@code generateArray} is true then the list will be an array.
   * @param generateArray If true then list will be an array, if false the list will not be an array
   * @param elements Elements or subfragments to be included in the list.
   * @return List fragment builder.
   */
  public static ListExpressionFragmentBuilder forListExpression(boolean generateArray, ExpressionFragmentBuilder... elements) {
    ListExpressionFragmentBuilder listExpressionFragmentBuilder = new ListExpressionFragmentBuilder();

    // Elements are numbered in argument order from zero; an empty array yields a list fragment
    // with no elements.
    for (ExpressionFragmentBuilder element : elements) {
      listExpressionFragmentBuilder.addExpression(element);
    }
    listExpressionFragmentBuilder.withGenerateArray(generateArray);

    return listExpressionFragmentBuilder;
  }

  /**
   * Creates a {@link GosuTemplateExpressionFragment} builder with {@code templateText} property set.
   *
   * @param gosuTemplateText The String content of the Gosu template
   *
   * @return Gosu template fragment builder.
   */
  public static GosuTemplateExpressionFragmentBuilder forGosuTemplateExpression(String gosuTemplateText) {
    return new GosuTemplateExpressionFragmentBuilder()
            .withTemplateText(gosuTemplateText);
  }

  /**
   * Creates a {@link PropertyReferenceExpressionFragment} builder with {@code rootExpressionText},
   * {@code propertyName}, and {@code generateOriginalValue} properties set.
   *
   * @param fullPropertyExpression Full expression identifying the property.
   * @param generateOriginalValue  If true, the fragment generates the original value.
   *
   * @return Property reference fragment builder.
   */
  public static PropertyReferenceExpressionFragmentBuilder forPropertyReference(
          String fullPropertyExpression, boolean generateOriginalValue) {

    // Without a dot after position zero, the whole text becomes the root expression and the
    // property name stays null.
    String rootExpression = fullPropertyExpression;
    String propertyName = null;

    // For "policy.Account.Name", the root is "policy.Account" and the property name is "Name"; a
    // leading dot, as in ".Name", is not split.
    int lastDot = fullPropertyExpression.lastIndexOf('.');
    // Null text throws NullPointerException here.
    if (lastDot > 0) {
      rootExpression = fullPropertyExpression.substring(0, lastDot);
      propertyName = fullPropertyExpression.substring(lastDot + 1);
    }

    return forPropertyReference(rootExpression, propertyName, generateOriginalValue);
  }

  /**
   * Creates a {@link PropertyReferenceExpressionFragment} builder with {@code rootExpressionText},
   * {@code propertyName}, and {@code generateOriginalValue} properties set.
   *
   * @param rootExpressionText Root object expression
   * @param propertyName       Property name
   * @param generateOriginalValue  If true, the fragment generates the original value.
   *
   * @return Property reference fragment builder.
   */
  public static PropertyReferenceExpressionFragmentBuilder forPropertyReference(
          String rootExpressionText, String propertyName, boolean generateOriginalValue) {

    return new PropertyReferenceExpressionFragmentBuilder()
            .withRootObjectExpression(rootExpressionText)
            .withPropertyName(propertyName)
            .withGenerateOriginalValue(generateOriginalValue);
  }

}
