/*
 * Builds one validation rule through the builder chain, commits it under a head, and reads the
 * result back by property name through value instead of typed getters. The three nested subclasses
 * only bind the generic builder types to Rule and RuleHead. The same ruleBuilder is handed to the
 * head builder and later to the update builder. The printed values include some that the builders
 * fill in themselves, such as the update user and time and a second reject parameter.
 */
package example;

import entity.Rule;
import entity.RuleHead;

import gw.bizrules.databuilder.RuleBuilder;
import gw.bizrules.databuilder.RuleCommandDefinitionBuilder;
import gw.bizrules.databuilder.RuleConditionBuilder;
import gw.bizrules.databuilder.RuleHeadBuilder;
import gw.bizrules.databuilder.RuleUpdateBuilder;
import gw.bizrules.databuilder.RuleVariableBuilder;
import gw.pl.persistence.core.Bean;

import java.util.List;

import typekey.RuleActionKey;
import typekey.RuleConditionType;
import typekey.RuleContextDefinitionKey;
import typekey.RuleOperator;
import typekey.RuleStatus;
import typekey.TriggeringPointKey;

import static gw.bizrules.databuilder.ExpressionFragmentBuilders.forCodeExpression;

/**
 * The library's caller: builds a validation rule, makes its head and then a new draft of it, and
 * prints what was built.
 */
public class RuleExample {

  /**
   * With Rule.TYPE and the TC_VALIDATIONRULE subtype given here, RuleBuildersTest shows that
   * assignment keys such as TC_ONASSIGN are rejected.
   */
  public static class ValidationRuleBuilder extends RuleBuilder<Rule, ValidationRuleBuilder> {
    public ValidationRuleBuilder() {
      super(Rule.TYPE.get(), typekey.Rule.TC_VALIDATIONRULE);
    }
  }

  public static class ValidationRuleHeadBuilder extends RuleHeadBuilder<Rule, ValidationRuleHeadBuilder, ValidationRuleBuilder> {
    public ValidationRuleHeadBuilder() {
    }
  }

  public static class ValidationRuleUpdateBuilder extends RuleUpdateBuilder<Rule, RuleHead, ValidationRuleUpdateBuilder, ValidationRuleBuilder> {
    public ValidationRuleUpdateBuilder(RuleHead head) {
      super(head);
    }
  }

  public static void main(String[] args) {
    ValidationRuleBuilder ruleBuilder = new ValidationRuleBuilder()
        .withName("Reject large payments")
        .withTriggeringPointKey(TriggeringPointKey.TC_PREUPDATE)
        .withRuleContextDefinitionKey(RuleContextDefinitionKey.TC_CLAIMVALIDATION)
        .withRuleCondition(new RuleConditionBuilder()
            .withRuleConditionType(RuleConditionType.TC_ALLAND)
            .addRuleConditionLine("payment.Amount > limit", RuleOperator.TC_EQUALS, "true")
            .addHasValueRuleConditionLine("payment.Approver", RuleOperator.TC_HASNOVALUE))
        .addRuleVariable(new RuleVariableBuilder().withName("limit").withExpression(forCodeExpression("10000")))
        .addRuleCommandDefinition(new RuleCommandDefinitionBuilder()
            .withRuleActionKey(RuleActionKey.TC_REJECT)
            .addRuleCommandParameter("Message", "\"Payment needs approval\""));

    // Active status is accepted only because ruleBuilder has a name and a triggering point; an
    // incomplete rule makes this call throw IllegalStateException. The global ID also becomes the
    // version's PublicID, and the system ID becomes the rule's UpdateSystemID.
    RuleHead head = new ValidationRuleHeadBuilder()
        .withRule(ruleBuilder)
        .withStatus(RuleStatus.TC_ACTIVE)
        .withGlobalRuleID("payment-limit-1")
        .withSystemId("example-system")
        .createAndCommit();

    Bean rule = (Bean) value(head.getHeadVersion(), "Rule");
    System.out.println("Rule " + value(rule, "Name") + ", updated by " + value(rule, "UpdateUserName")
        + " on " + value(rule, "UpdateSystemID") + " at " + value(rule, "UpdateTime"));
    for (Object line : (List<?>) value(value(rule, "RuleCondition"), "RuleConditionLines")) {
      // The has-value line has no right operand, and value throws NullPointerException on null, so
      // RightOperand is checked before its CodeText is read.
      System.out.println("  line " + value(line, "OrderNumber") + ": " + value(line, "BooleanOperator") + " "
          + value(value(line, "LeftOperand"), "CodeText") + " " + value(line, "Operator") + " "
          + (value(line, "RightOperand") == null ? "" : value(value(line, "RightOperand"), "CodeText")));
    }
    for (Object definition : (List<?>) value(rule, "RuleCommandDefinitions")) {
      for (Object parameter : (List<?>) value(definition, "RuleCommandParameters")) {
        // Besides Message, the TC_REJECT action declares Field, which create adds with a null
        // CodeText, so codeText needs the null check below.
        Object codeText = value(value(parameter, "Expression"), "CodeText");
        System.out.println("  parameter " + value(parameter, "ParameterName") + " = " + (codeText == null ? "" : codeText));
      }
    }
    System.out.println("Head " + value(head, "GlobalRuleID") + ": version " + value(head.getHeadVersion(), "PublicID")
        + " is " + value(head.getHeadVersion(), "Status") + ", created on " + value(head.getHeadVersion(), "CreateSystemID"));

    // No status is given here, so the new head version is a draft.
    new ValidationRuleUpdateBuilder(head).withRule(ruleBuilder).createAndCommit();
    System.out.println("After the update the head version is " + value(head.getHeadVersion(), "Status"));
  }

  /**
   * Throws ClassCastException for an object that is not a Bean and NullPointerException for null.
   */
  private static Object value(Object bean, String property) {
    return ((Bean) bean).getFieldValue(property);
  }
}
