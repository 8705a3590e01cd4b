// Stand-in for the host platform: what a builder passes along while it creates a bean.
package gw.api.databuilder;

import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

public class BuilderContext {
  private final Bundle _bundle;
  private final Bean _parentBean;

  BuilderContext(Bundle bundle, Bean parentBean) {
    _bundle = bundle;
    _parentBean = parentBean;
  }

  public Bundle getBundle() {
    return _bundle;
  }

  /** The bean being built, whose values set so far are already applied. */
  public Bean getParentBean() {
    return _parentBean;
  }
}
