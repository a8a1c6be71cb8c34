/*
 * The arguments a loader is called with.
 */
package unnamed;

public interface LoaderContext {
  Object getArg(int index);
}
