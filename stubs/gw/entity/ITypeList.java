// Stand-in for the host platform: a typelist, the list that a typekey belongs to.
package gw.entity;

public interface ITypeList<T extends TypeKey> {
  String getRelativeName();
}
