// Stand-in for the host platform: the FilteredIterableExpressionFragment entity.
package entity;


import java.util.function.Supplier;

public abstract class FilteredIterableExpressionFragment extends ConditionExpressionFragment {
  public static final Supplier<String> ITERABLEEXPRESSIONJOIN_PROP = property("IterableExpressionJoin");
}
