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

/**
 * Update a Rule by creating a new RuleVersion (draft) in an existing RuleHead from a builder.
 */
public abstract class RuleUpdateBuilder<R extends Rule, H extends RuleHead, B extends RuleUpdateBuilder<R, H, B, U>, U extends RuleBuilder<R, U>>
{
  private U _ruleBuilder;
  protected H _head;
  private String _systemId;
  private RuleStatus _ruleStatus;

  /**
   * The existing head is updated in place, and create returns this same object; create(bundle)
   * updates and returns the head as added to that bundle.
   */
  public RuleUpdateBuilder(H head)
  {
    _head = head;
  }

  public B withRule(U ruleBuilder)
  {
    _ruleBuilder = ruleBuilder;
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

  public H create()
  {
    R rule = _ruleBuilder.create();
    return createBean(rule);
  }

  /**
   * The head is added to the given bundle so the new draft and its changes are written together
   * with the rule.
   */
  public H create(Bundle bundle)
  {
    R rule = _ruleBuilder.create(bundle);
    _head = bundle.add(_head);
    return createBean(rule);
  }

  private H createBean(R rule)
  {
    // The draft is created before validation, so if validation fails the draft is already attached
    // to the head.
    getVersionController().createNewDraft(_head, rule, false);

    // Non-draft statuses require a valid rule; a null status or a draft status skips validation
    // and leaves the draft status unchanged.
    if (_ruleStatus != null && !_ruleStatus.equals(RuleStatus.TC_DRAFT))
    {
      // head versions with a status other than DRAFT must be valid
      List<String> errors = InternalMethods.asRuleInternal(rule).computeIsValid();
      if (!errors.isEmpty())
      {
        throw new IllegalStateException("Cannot create non-Draft head version of Rule " + rule.getName() + " because it is not valid: " + errors.stream().collect(Collectors.joining("\n")));
      }

      InternalMethods.asRuleVersionInternal(_head.getHeadVersion()).setStatus(_ruleStatus);
    }

    if (StringUtils.isNotBlank(_systemId))
    {
      InternalMethods.asRuleVersionInternal(_head.getHeadVersion()).setCreateSystemId(_systemId);
      InternalMethods.asRuleInternal(rule).setUpdateSystemId(_systemId);
    }

    return _head;
  }


  /**
   * Commits the bundle of the head that create returns, so the new version is persisted.
   */
  public RuleHead createAndCommit()
  {
    RuleHead head = create();
    head.getBundle().commit();
    return head;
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
