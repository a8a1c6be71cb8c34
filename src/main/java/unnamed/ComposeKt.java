/*
 * Runs composable content.
 */
package unnamed;

/**
 * Runs the given content directly, passing owner, state, composer and changed flags on unchanged.
 */
public final class ComposeKt {
  private ComposeKt() {
  }

  public static void content(Owner owner, State state, Content content, GroupComposer composer, int changed) {
    content.invoke(owner, state, composer, changed);
  }
}
