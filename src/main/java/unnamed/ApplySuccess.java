/*
 * A snapshot applied.
 */
package unnamed;

/**
 * One shared instance stands for every success, as it carries no data.
 */
public final class ApplySuccess extends ApplyResult {
  public static final ApplySuccess INSTANCE = new ApplySuccess();

  private ApplySuccess() {
  }
}
