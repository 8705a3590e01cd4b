// Stand-in for the host platform: the Parentheses typelist.
package typekey;

import gw.entity.TypeKey;

public class Parentheses extends TypeKey {
  public static final Parentheses TC_ONE = new Parentheses("one", "(");
  public static final Parentheses TC_TWO = new Parentheses("two", "((");

  private Parentheses(String code, String displayName, TypeKey... categories) {
    super(code, displayName, categories);
  }
}
