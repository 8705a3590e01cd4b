/*
 * Exercises the rule-side builders: condition lines, command definitions with their parameters,
 * variables, rules, and the head and update builders that wrap a rule in versions. It uses the
 * validation builders from RuleExample and the value path reader from
 * ExpressionFragmentBuildersTest. Some expected values come from services reached through
 * BizRulesDependencies, such as the system ID and the parameters declared by the TC_REJECT action.
 * The head and update tests go through create(), create(bundle) and createAndCommit() to check
 * where entities land, that a non-draft status needs a valid rule, and that a commit assigns IDs.
 */
package gw.bizrules.databuilder;

import com.guidewire.bizrules.system.dependency.BizRulesDependencies;

import entity.Rule;
import entity.RuleCommandDefinition;
import entity.RuleCommandParameter;
import entity.RuleConditionLine;
import entity.RuleHead;
import entity.RuleVersion;

import example.RuleExample.ValidationRuleBuilder;
import example.RuleExample.ValidationRuleHeadBuilder;
import example.RuleExample.ValidationRuleUpdateBuilder;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import typekey.Parentheses;
import typekey.RuleActionKey;
import typekey.RuleBooleanOperator;
import typekey.RuleConditionType;
import typekey.RuleContextDefinitionKey;
import typekey.RuleOperator;
import typekey.RuleStatus;
import typekey.TriggeringPointKey;

import static gw.bizrules.databuilder.ExpressionFragmentBuilders.forCodeExpression;
import static gw.bizrules.databuilder.ExpressionFragmentBuildersTest.value;
import static org.junit.jupiter.api.Assertions.*;

class RuleBuildersTest {

  /**
   * Builds the condition and returns its lines in order.
   */
  private static List<?> lines(RuleConditionBuilder builder) {
    return (List<?>) value(builder.create(), "RuleConditionLines");
  }

  @Test
  void conditionNumbersItsLinesAndJoinsThemWithOrForAllOr() {
    // Lines are numbered 0, 1 and 2 in the order added, and TC_ALLOR gives each line OR. The three
    // add forms differ in the right operand: text for the first, and none for TC_ISTRUE or
    // TC_HASNOVALUE.
    List<?> lines = lines(new RuleConditionBuilder()
        .withRuleConditionType(RuleConditionType.TC_ALLOR)
        .addRuleConditionLine("claim.State", RuleOperator.TC_EQUALS, "\"CA\"")
        .addTrueFalseRuleConditionLine("claim.Open", RuleOperator.TC_ISTRUE)
        .addHasValueRuleConditionLine("claim.Adjuster", RuleOperator.TC_HASNOVALUE));
    assertEquals(3, lines.size());
    for (int i = 0; i < 3; i++) {
      assertEquals(i, value(lines.get(i), "OrderNumber"));
      assertEquals(RuleBooleanOperator.TC_OR, value(lines.get(i), "BooleanOperator"));
    }
    assertEquals("claim.State", value(lines.get(0), "LeftOperand", "CodeText"));
    assertEquals("\"CA\"", value(lines.get(0), "RightOperand", "CodeText"));
    assertEquals(RuleOperator.TC_ISTRUE, value(lines.get(1), "Operator"));
    assertNull(value(lines.get(1), "RightOperand"));
    assertEquals(RuleOperator.TC_HASNOVALUE, value(lines.get(2), "Operator"));
  }

  @Test
  void conditionLinesAreJoinedWithAndUnlessAllOr() {
    // This is the fragment overload; with TC_ALLAND the single line gets AND.
    List<?> lines = lines(new RuleConditionBuilder().withRuleConditionType(RuleConditionType.TC_ALLAND)
        .addRuleConditionLine(forCodeExpression("a"), RuleOperator.TC_EQUALS, forCodeExpression("b")));
    assertEquals(RuleBooleanOperator.TC_AND, value(lines.get(0), "BooleanOperator"));
  }

  @Test
  void unaryOperatorRejectsARightOperand() {
    // TC_ISFALSE takes no right operand, so passing one fails at the add call itself, before any
    // create.
    assertThrows(IllegalArgumentException.class,
        () -> new RuleConditionBuilder().addRuleConditionLine("claim.Open", RuleOperator.TC_ISFALSE, "true"));
  }

  @Test
  void readyLinesAndLineBuildersAreAddedAsTheyAre() {
    // A line given as an entity is kept as the same instance. A line builder keeps its own number,
    // 7, even though it is added second.
    RuleConditionLine ready = new RuleConditionLineBuilder().withLineNumber(5).create();
    List<?> lines = lines(new RuleConditionBuilder()
        .addRuleConditionLine(ready)
        .addRuleConditionLines(new RuleConditionLineBuilder().withLineNumber(7).withLeftParens(Parentheses.TC_ONE)
            .withLeftOperand("a").withOperator(RuleOperator.TC_EQUALS).withRightOperand(forCodeExpression("b"))
            .withRightParens(Parentheses.TC_ONE)));
    assertSame(ready, lines.get(0));
    assertEquals(7, value(lines.get(1), "OrderNumber"));
    assertEquals(Parentheses.TC_ONE, value(lines.get(1), "LeftParens"));
    assertEquals(Parentheses.TC_ONE, value(lines.get(1), "RightParens"));
    assertEquals("b", value(lines.get(1), "RightOperand", "CodeText"));
  }

  @Test
  void negativeLineNumberIsRejected() {
    // A negative number fails as soon as it is set.
    assertThrows(IllegalArgumentException.class, () -> new RuleConditionLineBuilder().withLineNumber(-1));
  }

  private static List<String> parameterNames(RuleCommandDefinition definition) {
    return java.util.Arrays.stream(definition.getRuleCommandParameters()).map(RuleCommandParameter::getParameterName).toList();
  }

  @Test
  void commandDefinitionTakesParametersInFourForms() {
    // The parameters keep the order of the four add forms, and the parameter given as an entity is
    // stored as the same instance.
    RuleCommandParameter entity = new RuleCommandParameterBuilder().withParameterName("Entity").withExpression("1").create();
    RuleCommandDefinition definition = new RuleCommandDefinitionBuilder()
        .addRuleCommandParameter(entity)
        .addRuleCommandParameter(new RuleCommandParameterBuilder().withParameterName("Builder").withExpression("2"))
        .addRuleCommandParameter("Text", "3")
        .addRuleCommandParameter("Fragment", forCodeExpression("4"))
        .create();
    assertEquals(List.of("Entity", "Builder", "Text", "Fragment"), parameterNames(definition));
    assertSame(entity, definition.getRuleCommandParameters()[0]);
    assertEquals("4", value(definition.getRuleCommandParameters()[3], "Expression", "CodeText"));
  }

  @Test
  void commandDefinitionCompletesAndChecksParametersAgainstItsRuleAction() {
    // BizRulesComponentMapper gives TC_REJECT an action that declares Message and Field. create
    // therefore appends Field after the given Message, with an expression whose CodeText is null,
    // in the definition's bundle.
    RuleCommandDefinition filled = new RuleCommandDefinitionBuilder()
        .withRuleActionKey(RuleActionKey.TC_REJECT).addRuleCommandParameter("Message", "\"No\"").create();
    assertEquals(List.of("Message", "Field"), parameterNames(filled));
    RuleCommandParameter added = filled.getRuleCommandParameters()[1];
    assertNull(value(added, "Expression", "CodeText"));
    assertSame(filled.getBundle(), added.getBundle());

    // A name the action does not declare fails at create with an IllegalStateException whose
    // message names it.
    IllegalStateException undeclared = assertThrows(IllegalStateException.class, () -> new RuleCommandDefinitionBuilder()
        .withRuleActionKey(RuleActionKey.TC_REJECT).addRuleCommandParameter("Colour", "red").create());
    assertTrue(undeclared.getMessage().contains("Colour"));

    // No rule action is mapped to TC_ASSIGNGROUP, and none is looked up without a key.
    for (RuleActionKey key : new RuleActionKey[] {RuleActionKey.TC_ASSIGNGROUP, null}) {
      // With no action to check against, the given parameter is kept and nothing is added.
      assertEquals(List.of("Colour"), parameterNames(new RuleCommandDefinitionBuilder()
          .withRuleActionKey(key).addRuleCommandParameter("Colour", "red").create()));
    }
  }

  @Test
  void variableHoldsItsValues() {
    Bean variable = new RuleVariableBuilder().withName("limit").withDescription("Largest payment")
        .withExpression(forCodeExpression("10000")).withOrderNumber(3).create();
    assertEquals("limit", value(variable, "Name"));
    assertEquals("Largest payment", value(variable, "Description"));
    assertEquals("10000", value(variable, "Expression", "CodeText"));
    assertEquals(3, value(variable, "OrderNumber"));
  }

  /**
   * Sets a name, a triggering point and a context key, which is enough for the non-draft head and
   * update tests to pass validation. Validation fails when the name or the triggering point is
   * missing.
   */
  private static ValidationRuleBuilder validRule() {
    return new ValidationRuleBuilder().withName("Payment limit")
        .withTriggeringPointKey(TriggeringPointKey.TC_PREUPDATE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_CLAIMVALIDATION);
  }

  @Test
  void ruleHoldsItsValuesAndFillsInTheUpdateFields() {
    // This is taken before create, so the check below passes even when UpdateTime equals it.
    Date before = new Date();
    Rule rule = validRule().withDescription("Stops large payments").withAvailableToRun(true)
        .withRuleCondition(new RuleConditionBuilder().addTrueFalseRuleConditionLine("large", RuleOperator.TC_ISTRUE))
        .create();
    assertEquals("Payment limit", rule.getName());
    assertEquals("Stops large payments", value(rule, "Description"));
    assertEquals(true, value(rule, "AvailableToRun"));
    assertEquals(TriggeringPointKey.TC_PREUPDATE, value(rule, "TriggeringPointKey"));
    assertEquals(RuleContextDefinitionKey.TC_CLAIMVALIDATION, value(rule, "RuleContextDefinitionKey"));
    assertEquals("large", value(((List<?>) value(rule, "RuleCondition", "RuleConditionLines")).get(0), "LeftOperand", "CodeText"));
    // Unset update fields default to the version controller's system ID, the current user name and
    // the time of create.
    assertEquals(BizRulesDependencies.getBizRulesVersionController().getSystemId(), value(rule, "UpdateSystemID"));
    assertEquals(System.getProperty("user.name"), value(rule, "UpdateUserName"));
    assertFalse(((Date) value(rule, "UpdateTime")).before(before));

    Date time = new Date(0);
    // Explicit values replace all three defaults, so time 0 is kept as given.
    Rule set = validRule().withUpdateSystemId("sys").withUpdateUserName("ann").withUpdateTime(time).create();
    assertEquals(List.of("sys", "ann", time), List.of(value(set, "UpdateSystemID"), value(set, "UpdateUserName"), value(set, "UpdateTime")));
  }

  @Test
  void ruleNumbersCommandDefinitionBuildersAndVariables() {
    RuleCommandDefinition entity = new RuleCommandDefinitionBuilder().create();
    // The two builders are numbered 0 and 1 in order. The ready entity is appended as it is and
    // its OrderNumber stays null, so only builders get numbers. Variables are numbered the same
    // way.
    Rule rule = validRule()
        .addRuleCommandDefinitions(new RuleCommandDefinitionBuilder(), new RuleCommandDefinitionBuilder().withRuleActionKey(RuleActionKey.TC_REJECT))
        .addRuleCommandDefinition(entity)
        .addRuleVariables(new RuleVariableBuilder().withName("a"), new RuleVariableBuilder().withName("b"))
        .create();
    List<?> definitions = (List<?>) value(rule, "RuleCommandDefinitions");
    assertEquals(0, value(definitions.get(0), "OrderNumber"));
    assertEquals(1, value(definitions.get(1), "OrderNumber"));
    assertSame(entity, definitions.get(2));
    assertNull(value(entity, "OrderNumber"));
    List<?> variables = (List<?>) value(rule, "RuleVariables");
    assertEquals(List.of(0, 1), List.of(value(variables.get(0), "OrderNumber"), value(variables.get(1), "OrderNumber")));
  }

  @Test
  void ruleRejectsKeysOfAnotherRuleSubtype() {
    // Each call fails at once with IllegalArgumentException rather than at create(). A command
    // definition is checked whether it is given as a builder or as an entity.
    ValidationRuleBuilder builder = new ValidationRuleBuilder();
    assertThrows(IllegalArgumentException.class, () -> builder.withTriggeringPointKey(TriggeringPointKey.TC_ONASSIGN));
    assertThrows(IllegalArgumentException.class, () -> builder.withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_CLAIMASSIGNMENT));
    assertThrows(IllegalArgumentException.class,
        () -> builder.addRuleCommandDefinition(new RuleCommandDefinitionBuilder().withRuleActionKey(RuleActionKey.TC_ASSIGNGROUP)));
    assertThrows(IllegalArgumentException.class,
        () -> builder.addRuleCommandDefinition(new RuleCommandDefinitionBuilder().withRuleActionKey(RuleActionKey.TC_ASSIGNGROUP).create()));
  }

  @Test
  void headIsCreatedWithADraftVersionOfTheRule() {
    // Without withStatus, the head version is a draft that holds the rule created from the
    // builder.
    RuleHead head = new ValidationRuleHeadBuilder().withRule(validRule()).create();
    assertEquals(RuleStatus.TC_DRAFT, value(head.getHeadVersion(), "Status"));
    assertEquals("Payment limit", value(head.getHeadVersion(), "Rule", "Name"));

    // create(bundle) puts the head in the given bundle rather than a new one.
    Bundle bundle = new Bundle();
    assertSame(bundle, new ValidationRuleHeadBuilder().withRule(validRule()).create(bundle).getBundle());

    // createAndCommit commits the head, its version and the rule, giving each of them an ID.
    RuleHead committed = new ValidationRuleHeadBuilder().withRule(validRule()).createAndCommit();
    assertNotNull(committed.getID());
    assertNotNull(committed.getHeadVersion().getID());
    assertNotNull(((Bean) value(committed.getHeadVersion(), "Rule")).getID());
  }

  @Test
  void headWithANonDraftStatusNeedsAValidRule() {
    Bundle bundle = new Bundle();
    // TC_ACTIVE makes the rule's validity checked, and the incomplete rule fails with a message
    // naming the missing triggering point.
    IllegalStateException invalid = assertThrows(IllegalStateException.class, () -> new ValidationRuleHeadBuilder()
        .withRule(new ValidationRuleBuilder().withName("Incomplete")).withStatus(RuleStatus.TC_ACTIVE).create(bundle));
    assertTrue(invalid.getMessage().contains("The rule has no triggering point"));
    // The failure leaves no RuleHead in the bundle.
    assertTrue(bundle.getBeans().stream().noneMatch(bean -> bean instanceof RuleHead));

    RuleHead head = new ValidationRuleHeadBuilder().withRule(validRule()).withStatus(RuleStatus.TC_ACTIVE).create();
    assertEquals(RuleStatus.TC_ACTIVE, value(head.getHeadVersion(), "Status"));
  }

  @Test
  void headTakesTheGlobalRuleIDAndSystemID() {
    // The global rule ID goes to the head and to the version, where it is also used as the
    // PublicID. The system ID becomes both the version's CreateSystemID and the rule's
    // UpdateSystemID, replacing the default.
    RuleHead head = new ValidationRuleHeadBuilder().withRule(validRule()).withGlobalRuleID("rule-7").withSystemId("sys-2").create();
    RuleVersion version = head.getHeadVersion();
    assertEquals("rule-7", value(head, "GlobalRuleID"));
    assertEquals("rule-7", value(version, "GlobalRuleID"));
    assertEquals("rule-7", value(version, "PublicID"));
    assertEquals("sys-2", value(version, "CreateSystemID"));
    assertEquals("sys-2", value(version, "Rule", "UpdateSystemID"));
  }

  @Test
  void updateMakesANewDraftTheHeadVersion() {
    RuleHead head = new ValidationRuleHeadBuilder().withRule(validRule()).withStatus(RuleStatus.TC_ACTIVE).createAndCommit();
    RuleVersion active = head.getHeadVersion();

    // The update puts a new draft on the same head in place of the committed active version, and
    // its system ID is applied as it is for a new head.
    new ValidationRuleUpdateBuilder(head).withRule(validRule().withName("Renamed")).withSystemId("sys-3").create();
    assertNotSame(active, head.getHeadVersion());
    assertEquals(RuleStatus.TC_DRAFT, value(head.getHeadVersion(), "Status"));
    assertEquals("Renamed", value(head.getHeadVersion(), "Rule", "Name"));
    assertEquals("sys-3", value(head.getHeadVersion(), "CreateSystemID"));
    assertEquals("sys-3", value(head.getHeadVersion(), "Rule", "UpdateSystemID"));

    Bundle bundle = new Bundle();
    // With create(bundle), the existing head and its new version end up in the given bundle.
    new ValidationRuleUpdateBuilder(head).withRule(validRule()).create(bundle);
    assertSame(bundle, head.getBundle());
    assertSame(bundle, head.getHeadVersion().getBundle());

    // Like the host platform's bundle given a head read from the database, this one adds a writable copy.
    Bundle copying = new Bundle() {
      @Override
      @SuppressWarnings("unchecked")
      public <T extends Bean> T add(T bean) {
        // A head from another bundle is replaced by a new RuleHead, and any other bean is added as
        // usual.
        return bean instanceof RuleHead && bean.getBundle() != this ? (T) super.add(new RuleHead()) : super.add(bean);
      }
    };
    // The update returns the head that the bundle gave back and puts the new version on that copy,
    // which is why both are in copying.
    RuleHead copy = new ValidationRuleUpdateBuilder(head).withRule(validRule()).create(copying);
    assertSame(copying, copy.getBundle());
    assertSame(copying, copy.getHeadVersion().getBundle());

    // Committing the update gives the new head version an ID.
    new ValidationRuleUpdateBuilder(head).withRule(validRule()).createAndCommit();
    assertNotNull(head.getHeadVersion().getID());
  }

  @Test
  void updateWithANonDraftStatusNeedsAValidRule() {
    RuleHead head = new ValidationRuleHeadBuilder().withRule(validRule()).create();
    // Validation also runs on updates with a non-draft status, and the empty builder fails with a
    // message naming the missing name.
    IllegalStateException invalid = assertThrows(IllegalStateException.class, () -> new ValidationRuleUpdateBuilder(head)
        .withRule(new ValidationRuleBuilder()).withStatus(RuleStatus.TC_ACTIVE).create());
    assertTrue(invalid.getMessage().contains("The rule has no name"));

    // A valid rule lets the update's new version be active straight away.
    new ValidationRuleUpdateBuilder(head).withRule(validRule()).withStatus(RuleStatus.TC_ACTIVE).create();
    assertEquals(RuleStatus.TC_ACTIVE, value(head.getHeadVersion(), "Status"));
  }
}
