/*
 * Base of the data loaders; the three numbers are the loader's arity, argument count and version.
 */
package unnamed;

public abstract class LoaderBase {
  public final int first;
  public final int second;
  public final int third;

  public LoaderBase(int first, int second, int third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }

  public abstract void load(LoaderContext context, Request request, Environment environment,
      Scope scope, Callback callback);
}
