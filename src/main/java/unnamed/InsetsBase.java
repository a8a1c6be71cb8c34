/*
 * Base of window insets holders: keeps the owner and the insets it was given.
 */
package unnamed;

import android.view.WindowInsets;

public abstract class InsetsBase {
  public final InsetsOwner owner;
  public final WindowInsets insets;

  public InsetsBase(InsetsOwner owner, WindowInsets insets) {
    this.owner = owner;
    this.insets = insets;
  }
}
