/*
 * A mutable state value.
 */
package unnamed;

public interface StateCell {
  Object getValue();

  void setValue(Object value);
}
