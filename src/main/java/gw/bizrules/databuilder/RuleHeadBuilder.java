/*
 * Creates a Rule from the stored rule builder, then a new RuleHead for it through the bizrules
 * version controller. It can also give the head version a non-draft status, a global rule ID and a
 * system ID. withRule must be called before any create method, because create dereferences the
 * stored rule builder. self casts this to B so that chained calls keep the subclass type.
 */
package gw.bizrules.databuilder;

import com.guidewire.bizrules.management.BizRulesVersionControllerInternal;
import com.guidewire.bizrules.system.dependency.BizRulesDependencies;
import com.guidewire.bizrules.system.internal.InternalMethods;

import entity.Rule;
import entity.RuleHead;

import gw.pl.persistence.core.Bundle;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import typekey.RuleStatus;

public abstract class RuleHeadBuilder<R extends Rule, B extends RuleHeadBuilder<R, B, U>, U extends RuleBuilder<R, U>>
{
  private String _globalRuleID;
  private String _systemId;
  private RuleStatus _ruleStatus;
  private U _ruleBuilder;

  public B withGlobalRuleID(String ruleId)
  {
    _globalRuleID = ruleId;
    return self();
  }

  public B withSystemId(String systemId)
  {
    _systemId = systemId;
    return self();
  }

  public B withStatus(RuleStatus ruleStatus)
  {
    _ruleStatus = ruleStatus;
    return self();
  }

  public B withRule(U ruleBuilder)
  {
    _ruleBuilder = ruleBuilder;
    return self();
  }

  public RuleHead create()
  {
    // The rule is built first so that the head can be created in the rule's own bundle.
    R rule = _ruleBuilder.create();
    return createBean(rule);
  }

  public RuleHead create(Bundle bundle)
  {
    R rule = _ruleBuilder.create(bundle);
    return createBean(rule);
  }

  public RuleHead createAndCommit()
  {
    RuleHead head = create();
    head.getBundle().commit();
    return head;
  }

  private RuleHead createBean(R rule)
  {
    // Validation runs before the head is made, so an invalid rule with a non-draft status throws
    // before any head exists. The validation errors are joined one per line in the message.
    if (buildStatusIsNonDraft())
    {
      // head versions with a status other than DRAFT must be valid
      List<String> errors = InternalMethods.asRuleInternal(rule).computeIsValid();
      if (!errors.isEmpty())
      {
        throw new IllegalStateException("Cannot create non-Draft head version of Rule " + rule.getName() + " because it is not valid: " + errors.stream().collect(Collectors.joining("\n")));
      }
    }
    RuleHead newHead = getVersionController().createNewHead(rule.getBundle(), rule, false);

    // With a null or DRAFT status, the head version keeps whatever status createNewHead gave it.
    if (buildStatusIsNonDraft())
    {
      InternalMethods.asRuleVersionInternal(newHead.getHeadVersion()).setStatus(_ruleStatus);
    }

    // A non-blank global ID is written to three places: the head, its head version, and the head
    // version's public ID.
    if (StringUtils.isNotBlank(_globalRuleID))
    {
      newHead.setGlobalRuleID(_globalRuleID);
      newHead.getHeadVersion().setGlobalRuleID(_globalRuleID);
      newHead.getHeadVersion().setPublicID(_globalRuleID);
    }

    if (StringUtils.isNotBlank(_systemId))
    {
      InternalMethods.asRuleVersionInternal(newHead.getHeadVersion()).setCreateSystemId(_systemId);
      InternalMethods.asRuleInternal(rule).setUpdateSystemId(_systemId);
    }

    return newHead;
  }

  private boolean buildStatusIsNonDraft()
  {
    return _ruleStatus != null && !_ruleStatus.equals(RuleStatus.TC_DRAFT);
  }

  private BizRulesVersionControllerInternal getVersionController()
  {
    return BizRulesDependencies.getBizRulesVersionController();
  }

  private B self()
  {
    return (B) this;
  }
}
