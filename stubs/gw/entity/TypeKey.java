// Stand-in for the host platform: one value of a typelist, with the categories it belongs to.
package gw.entity;

import java.util.List;

public abstract class TypeKey {
  private final String _code;
  private final String _displayName;
  private final List<TypeKey> _categories;

  protected TypeKey(String code, String displayName, TypeKey... categories) {
    _code = code;
    _displayName = displayName;
    _categories = List.of(categories);
  }

  public String getCode() {
    return _code;
  }

  public String getDisplayName() {
    return _displayName;
  }

  /** The typelist is named after the typekey's class. */
  public ITypeList<?> getIntrinsicType() {
    return () -> getClass().getSimpleName();
  }

  public boolean hasCategory(TypeKey category) {
    return _categories.contains(category);
  }

  @Override
  public String toString() {
    return _code;
  }
}
