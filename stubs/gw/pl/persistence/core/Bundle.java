// Stand-in for the host platform: a unit of work holding beans; commit stands in for the database write.
package gw.pl.persistence.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class Bundle {
  private static final AtomicLong NEXT_ID = new AtomicLong(1);
  private final List<Bean> _beans = new ArrayList<>();

  /** Puts the bean into this bundle, taking it out of the one that held it before. */
  public <T extends Bean> T add(T bean) {
    if (bean._bundle != this) {
      bean.remove();
      bean._bundle = this;
      _beans.add(bean);
    }
    return bean;
  }

  /** Writes the bundle: each bean that has no ID yet gets one. */
  public void commit() {
    for (Bean bean : _beans) {
      if (bean._id == null) {
        bean._id = NEXT_ID.getAndIncrement();
      }
    }
  }

  public List<Bean> getBeans() {
    return Collections.unmodifiableList(_beans);
  }

  void remove(Bean bean) {
    _beans.remove(bean);
    bean._bundle = null;
  }
}
