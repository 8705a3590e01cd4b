// Stand-in for the host platform: the base of every entity, keeping its field values by property name.
package gw.pl.persistence.core;

import gw.lang.reflect.IType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public abstract class Bean {
  private final Map<String, Object> _fields = new HashMap<>();
  Bundle _bundle;
  Long _id;

  /** The TYPE reference of an entity class: its type creates instances of that class. */
  protected static Supplier<IType> type(Class<? extends Bean> beanClass) {
    IType type = () -> beanClass;
    return () -> type;
  }

  /** An X_PROP reference: it gives the property's name. */
  protected static Supplier<String> property(String name) {
    return () -> name;
  }

  public Object getFieldValue(String property) {
    return _fields.get(property);
  }

  public void setFieldValue(String property, Object value) {
    _fields.put(property, value);
  }

  /** Appends an element to an array property; an array never added to reads as empty. */
  @SuppressWarnings("unchecked")
  public void addArrayElement(String property, Object element) {
    ((List<Object>) _fields.computeIfAbsent(property, p -> new ArrayList<>())).add(element);
  }

  @SuppressWarnings("unchecked")
  public <T> T[] getArray(String property, T[] empty) {
    List<T> elements = (List<T>) _fields.get(property);
    return elements == null ? empty : elements.toArray(empty);
  }

  public Bundle getBundle() {
    return _bundle;
  }

  /** The ID given when the bean's bundle was committed; null before. */
  public Long getID() {
    return _id;
  }

  public void remove() {
    if (_bundle != null) {
      _bundle.remove(this);
    }
  }
}
