/*
 * Composable content, run for an owner and state in a composer.
 */
package unnamed;

public interface Content {
  void invoke(Owner owner, State state, GroupComposer composer, int changed);
}
