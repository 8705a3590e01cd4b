// Stand-in for the host platform: the ExpressionFragment entity.
package entity;

import gw.lang.reflect.IType;
import gw.pl.persistence.core.Bean;

public abstract class ExpressionFragment extends Bean {
  public void setExpressionType(IType expressionType) {
    setFieldValue("ExpressionType", expressionType);
  }
}
