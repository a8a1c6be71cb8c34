/*
 * Declares a Hook that receives a no-argument onUpdate callback.
 */
package unnamed;

public interface UpdateListener extends Hook {
  void onUpdate();
}
