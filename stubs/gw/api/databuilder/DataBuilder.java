// Stand-in for the host platform: the data-builder framework that creates entities from the values set on a builder.
package gw.api.databuilder;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public abstract class DataBuilder<E extends Bean, B extends DataBuilder<E, B>> {
  private final IType _type;
  /** In the order first set; a later set of the same property replaces the value in place. */
  private final Map<String, Object> _values = new LinkedHashMap<>();
  private final List<Map.Entry<String, Object>> _arrayElements = new ArrayList<>();
  private final List<Map.Entry<Integer, Consumer<? super E>>> _populators = new ArrayList<>();

  protected DataBuilder(IType type) {
    _type = type;
  }

  /** The value may be a plain value, an entity, another builder or a ValueGenerator. */
  public B set(String property, Object value) {
    _values.put(property, value);
    return self();
  }

  public B addAdditiveArrayElement(String property, Object element) {
    _arrayElements.add(Map.entry(property, element));
    return self();
  }

  /** Populators run after the values are applied, lowest priority first. */
  public B addPopulator(int priority, Consumer<? super E> populator) {
    _populators.add(Map.entry(priority, populator));
    return self();
  }

  public E create() {
    return create(new Bundle());
  }

  public E create(Bundle bundle) {
    return createBean(new BuilderContext(bundle, null));
  }

  @SuppressWarnings("unchecked")
  protected E createBean(BuilderContext context) {
    Bundle bundle = context.getBundle();
    E bean;
    try {
      bean = (E) _type.getJavaClass().getConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot create a bean of " + _type.getJavaClass(), e);
    }
    bundle.add(bean);
    BuilderContext beanContext = new BuilderContext(bundle, bean);
    _values.forEach((property, value) -> bean.setFieldValue(property, resolve(value, beanContext)));
    _arrayElements.forEach(element -> bean.addArrayElement(element.getKey(), resolve(element.getValue(), beanContext)));
    _populators.stream()
        .sorted(Comparator.comparing(Map.Entry::getKey))
        .forEach(populator -> populator.getValue().accept(bean));
    return bean;
  }

  private static Object resolve(Object value, BuilderContext beanContext) {
    if (value instanceof DataBuilder) {
      return ((DataBuilder<?, ?>) value).create(beanContext.getBundle());
    }
    if (value instanceof ValueGenerator) {
      return ((ValueGenerator<?>) value).create(beanContext);
    }
    return value;
  }

  @SuppressWarnings("unchecked")
  protected B self() {
    return (B) this;
  }
}
