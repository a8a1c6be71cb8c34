/*
 * One-method callback that is handed a boolean state.
 */
package unnamed;

public interface BooleanListener {
  void onStateChanged(boolean state);
}
