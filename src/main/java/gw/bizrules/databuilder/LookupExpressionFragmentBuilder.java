/*
 * Builds a lookup condition fragment and derives its lookup expression text from the request
 * definition with LookupExpressionFragmentConverter. Given an entity, the text is computed at
 * once. Given a builder, a value generator computes the text during building from the definition
 * on the bean under construction.
 */
package gw.bizrules.databuilder;

import entity.LookupExpressionFragment;
import entity.RuleLookupRequestDef;

import gw.api.databuilder.BuilderContext;
import gw.api.databuilder.ValueGenerator;
import gw.bizrules.pcf.LookupExpressionFragmentConverter;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.JavaTypes;

import java.util.HashSet;

/**
 * Creates a {@link entity.LookupExpressionFragment}
 */
public class LookupExpressionFragmentBuilder extends ConditionExpressionFragmentBuilder<LookupExpressionFragment, LookupExpressionFragmentBuilder> {

  public LookupExpressionFragmentBuilder() {
    super(LookupExpressionFragment.TYPE.get());
  }

  public LookupExpressionFragmentBuilder withRuleLookupRequestDef(RuleLookupRequestDef ruleLookupRequestDef) {
    this.set(LookupExpressionFragment.RULELOOKUPREQUESTDEF_PROP.get(), ruleLookupRequestDef);

    // The text is computed immediately from the given definition, so later changes to that
    // definition are not reflected in it. Each converter gets a fresh empty set.
    this.set(LookupExpressionFragment.LOOKUPEXPRESSION_PROP.get(),
            new LookupExpressionFragmentConverter(new HashSet<>(), ruleLookupRequestDef).create());

    return this;
  }

  public LookupExpressionFragmentBuilder withRuleLookupRequestDef(RuleLookupRequestDefBuilder ruleLookupRequestDefBuilder) {
    this.set(LookupExpressionFragment.RULELOOKUPREQUESTDEF_PROP.get(), ruleLookupRequestDefBuilder);

    // The generator reads the definition back from the bean under construction via the context's
    // parent bean. It therefore depends on that property already being set on the bean when the
    // generator runs.
    this.set(LookupExpressionFragment.LOOKUPEXPRESSION_PROP.get(),
            new ValueGenerator<String>() {
              @Override
              public String create(BuilderContext context) {
                return new LookupExpressionFragmentConverter(
                        new HashSet<>(),
                        ((LookupExpressionFragment) context.getParentBean()).getRuleLookupRequestDef()).create();
              }

              // Reports String as the generated type, matching the lookup expression property.
              public IType getValueType() {
                return JavaTypes.STRING();
              }
            });

    return this;
  }

}
