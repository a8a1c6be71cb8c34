/*
 * A state object holding a float value.
 */
package unnamed;

public interface FloatValueHolder {
  Object getValue();

  void setValue(Object value);
}
