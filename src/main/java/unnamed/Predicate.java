/*
 * A one-argument function, used as a filter over methods and classes and as a callback.
 */
package unnamed;

public interface Predicate {
  Object invoke(Object object);
}
