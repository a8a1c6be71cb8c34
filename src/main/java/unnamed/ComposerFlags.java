/*
 * Changed-flag helpers: the low bit forces a run; the changed bits of each argument (three per
 * argument above it) are cleared to "unknown" as the call passes them on.
 */
package unnamed;

public final class ComposerFlags {
  private ComposerFlags() {
  }

  public static int updateChangedFlags(int flags) {
    return flags & 1;
  }
}
