// Stand-in for the host platform: a type of the type system, backed here by a Java class.
package gw.lang.reflect;

public interface IType {
  Class<?> getJavaClass();
}
