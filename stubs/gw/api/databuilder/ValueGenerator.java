// Stand-in for the host platform: a value computed while a builder creates its bean.
package gw.api.databuilder;

public interface ValueGenerator<T> {
  T create(BuilderContext context);
}
