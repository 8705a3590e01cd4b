/*
 * Checks what each fragment builder stores by building it with create() and reading its properties
 * by name through value, which RuleBuildersTest also uses to walk nested entities. The tests cover
 * the factory methods of ExpressionFragmentBuilders first, then the contains, count, sum and
 * lookup builders. The lookup tests share rateTable. The last test shows that a definition builder
 * given to the fragment builder is read at create(), not at the moment it is passed in.
 */
package gw.bizrules.databuilder;

import entity.RuleCondition;
import entity.RuleLookupRequestDef;

import gw.lang.reflect.java.JavaTypes;
import gw.pl.persistence.core.Bean;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import typekey.RuleStatus;

import static gw.bizrules.databuilder.ExpressionFragmentBuilders.*;
import static org.junit.jupiter.api.Assertions.*;

class ExpressionFragmentBuildersTest {

  /** The value at the end of a path of properties, each read from the bean the previous one gave. */
  static Object value(Object bean, String... path) {
    // An empty path returns the bean unchanged, and a null reached before the last step throws
    // NullPointerException.
    for (String property : path) {
      bean = ((Bean) bean).getFieldValue(property);
    }
    return bean;
  }

  @Test
  void codeFragmentStoresTextAndAppliesTheExpressionType() {
    Bean typed = forCodeExpression("a + b").withExpressionType(JavaTypes.STRING()).create();
    assertEquals("a + b", value(typed, "CodeText"));
    assertSame(JavaTypes.STRING(), value(typed, "ExpressionType"));
    assertNull(value(forCodeExpression("a").create(), "ExpressionType"));
  }

  @Test
  void dateFragmentStoresTheDate() {
    // 86,400,000 ms is one day after the epoch; the test only needs the same instant back from
    // DateValue.
    Date date = new Date(86_400_000L);
    assertEquals(date, value(forDateExpression(date).create(), "DateValue"));
  }

  @Test
  void typeKeyFragmentStoresListNameAndCode() {
    Bean fragment = forTypeKeyExpression(RuleStatus.TC_ACTIVE).create();
    assertEquals("RuleStatus", value(fragment, "ListName"));
    assertEquals("active", value(fragment, "Code"));

    // Only the typelist matters here: TC_DRAFT just supplies the RuleStatus type, and the fragment
    // gets that list name with a null code.
    Bean nullFragment = forNullTypeKeyExpression(RuleStatus.TC_DRAFT.getIntrinsicType()).create();
    assertEquals("RuleStatus", value(nullFragment, "ListName"));
    assertNull(value(nullFragment, "Code"));
  }

  @Test
  void listFragmentJoinsEachElementInOrder() {
    // Each element is wrapped in a join entity that holds an OrderNumber and the fragment. The
    // numbers start at 0 and follow argument order, and GenerateArray is false unless the boolean
    // overload sets it.
    Bean list = forListExpression(forCodeExpression("first"), forGosuTemplateExpression("second")).create();
    List<?> elements = (List<?>) value(list, "Elements");
    assertEquals(2, elements.size());
    assertEquals(0, value(elements.get(0), "OrderNumber"));
    assertEquals("first", value(elements.get(0), "ExpressionFragment", "CodeText"));
    assertEquals(1, value(elements.get(1), "OrderNumber"));
    assertEquals("second", value(elements.get(1), "ExpressionFragment", "TemplateText"));
    assertEquals(false, value(list, "GenerateArray"));
    assertEquals(true, value(forListExpression(true, forCodeExpression("x")).create(), "GenerateArray"));
  }

  @Test
  void templateFragmentStoresTheText() {
    assertEquals("Hello ${name}", value(forGosuTemplateExpression("Hello ${name}").create(), "TemplateText"));
  }

  @Test
  void propertyReferenceSplitsAtTheLastDot() {
    // The text is split at the last dot: claim.Policy.Number gives the root claim.Policy and the
    // property Number. The boolean becomes GenerateOriginalValue.
    Bean split = forPropertyReference("claim.Policy.Number", true).create();
    assertEquals("claim.Policy", value(split, "RootObjectExpression"));
    assertEquals("Number", value(split, "PropertyName"));
    assertEquals(true, value(split, "GenerateOriginalValue"));

    Bean given = forPropertyReference("claim", "Amount", false).create();
    assertEquals("claim", value(given, "RootObjectExpression"));
    assertEquals("Amount", value(given, "PropertyName"));
    assertEquals(false, value(given, "GenerateOriginalValue"));
  }

  @Test
  void propertyReferenceWithoutADotAfterTheStartKeepsTheWholeText() {
    // claim has no dot, and the only dot in .Amount is at index 0, which does not split the text.
    // Both keep the whole text as the root and get a null property name.
    for (String text : new String[] {"claim", ".Amount"}) {
      Bean fragment = forPropertyReference(text, false).create();
      assertEquals(text, value(fragment, "RootObjectExpression"));
      assertNull(value(fragment, "PropertyName"));
    }
  }

  @Test
  void containsFragmentTakesTheConditionAsEntityOrBuilder() {
    RuleCondition condition = new RuleConditionBuilder().create();
    assertSame(condition, value(new ContainsExpressionFragmentBuilder().withRuleCondition(condition).create(), "RuleCondition"));

    // A condition passed as a builder is created into the fragment's own bundle, as the getBundle
    // check confirms, while a condition entity is stored as the same instance.
    Bean fragment = new ContainsExpressionFragmentBuilder()
        .withRuleCondition(new RuleConditionBuilder().addTrueFalseRuleConditionLine("item.Open", typekey.RuleOperator.TC_ISTRUE))
        .withAdditionalSymbol("item")
        .create();
    Bean builtCondition = (Bean) value(fragment, "RuleCondition");
    assertSame(fragment.getBundle(), builtCondition.getBundle());
    assertEquals(1, ((List<?>) value(builtCondition, "RuleConditionLines")).size());
    assertEquals("item", value(fragment, "AdditionalSymbolName"));
  }

  @Test
  void countFragmentHoldsTheIterableThroughAJoin() {
    // The text is wrapped in a code fragment, reached three steps down through
    // IterableExpressionJoin.
    Bean fromText = new CountExpressionFragmentBuilder().withIterableExpression("claim.Exposures").create();
    assertEquals("claim.Exposures", value(fromText, "IterableExpressionJoin", "IterableExpression", "CodeText"));
  }

  @Test
  void sumFragmentHoldsTheLastSumExpressionThroughAJoin() {
    // The second withSumExpression replaces the first, whether it is given as text or as a
    // fragment.
    Bean replaced = new SumExpressionFragmentBuilder()
        .withSumExpression("exposure.Reserve")
        .withSumExpression(forCodeExpression("exposure.Paid"))
        .create();
    assertEquals("exposure.Paid", value(replaced, "NumericTransformExpressionJoin", "NumericTransformExpression", "CodeText"));
  }

  /**
   * Each call returns a new builder with one State parameter, so the tests that add Age do not
   * affect each other.
   */
  private static RuleLookupRequestDefBuilder rateTable() {
    return new RuleLookupRequestDefBuilder()
        .withTableID("RateTable")
        .withDescription("Rates by state")
        .withValueDefinition(new RuleLookupValueDefBuilder().withColumnID("Rate").withColumnType("decimal"))
        .addRuleLookupParameter(new RuleLookupParameterDefBuilder().withColumnID("State").withColumnType("varchar").withSymbol("claim.State"));
  }

  @Test
  void lookupDefinitionsHoldTheirValues() {
    // Parameters keep the order they were added in: State from rateTable, then Age.
    RuleLookupRequestDef definition = rateTable()
        .addRuleLookupParameter(new RuleLookupParameterDefBuilder().withColumnID("Age").withSymbol("driverAge"))
        .create();
    assertEquals("RateTable", value(definition, "TableID"));
    assertEquals("Rates by state", value(definition, "Description"));
    assertEquals("Rate", value(definition, "ValueDefinition", "ColumnID"));
    assertEquals("decimal", value(definition, "ValueDefinition", "ColumnType"));
    List<?> parameters = (List<?>) value(definition, "ParametersDefinition");
    assertEquals(List.of("State", "Age"), List.of(value(parameters.get(0), "ColumnID"), value(parameters.get(1), "ColumnID")));
    assertEquals("varchar", value(parameters.get(0), "ColumnType"));
    assertEquals("driverAge", value(parameters.get(1), "Symbol"));
  }

  @Test
  void lookupTextIsComputedFromTheDefinitionNowOrWhenBuilt() {
    RuleLookupRequestDef definition = rateTable().create();
    Bean fromEntity = new LookupExpressionFragmentBuilder().withRuleLookupRequestDef(definition).create();
    assertSame(definition, value(fromEntity, "RuleLookupRequestDef"));
    // The text is TableID.ColumnID followed, in parentheses, by each parameter written as ColumnID
    // = Symbol. RateTable, Rate and State = claim.State give the string checked here.
    assertEquals("RateTable.Rate(State = claim.State)", value(fromEntity, "LookupExpression"));

    // The definition builder is read when the fragment is built, so a parameter added afterwards counts.
    RuleLookupRequestDefBuilder definitionBuilder = rateTable();
    LookupExpressionFragmentBuilder fragmentBuilder = new LookupExpressionFragmentBuilder().withRuleLookupRequestDef(definitionBuilder);
    definitionBuilder.addRuleLookupParameter(new RuleLookupParameterDefBuilder().withColumnID("Age").withSymbol("driverAge"));
    Bean fromBuilder = fragmentBuilder.create();
    // Two parameters are joined by a comma and a space, in the order they were added.
    assertEquals("RateTable.Rate(State = claim.State, Age = driverAge)", value(fromBuilder, "LookupExpression"));
  }
}
