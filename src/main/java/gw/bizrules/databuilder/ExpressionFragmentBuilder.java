package gw.bizrules.databuilder;

import entity.ExpressionFragment;

import gw.api.databuilder.DataBuilder;
import gw.lang.reflect.IType;

/**
 * Builder hierarchy that serves as the basis for all {@link entity.ExpressionFragment} builders.
 */
public abstract class ExpressionFragmentBuilder<E extends ExpressionFragment, B extends ExpressionFragmentBuilder<E, B>> extends DataBuilder<E, B> {

  /**
   * The type tells the data builder which entity to create.
   */
  protected ExpressionFragmentBuilder(IType type) {
    super(type);
  }
}
