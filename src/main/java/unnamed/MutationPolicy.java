/*
 * When two values count as the same: DEFAULT compares with equals.
 */
package unnamed;

public final class MutationPolicy {
  public static final MutationPolicy DEFAULT = new MutationPolicy();

  private MutationPolicy() {
  }

  public boolean equivalent(Object a, Object b) {
    return Types.equal(a, b);
  }
}
