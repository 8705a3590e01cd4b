// Stand-in for the host platform: the types of Java classes.
package gw.lang.reflect.java;

import gw.lang.reflect.IType;

import java.util.Date;

public class JavaTypes {
  private static final IType STRING = () -> String.class;
  private static final IType DATE = () -> Date.class;

  public static IType STRING() {
    return STRING;
  }

  public static IType DATE() {
    return DATE;
  }
}
