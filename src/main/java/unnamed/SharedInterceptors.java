/*
 * Interceptors shared by many hooks: the silencer answers null and never runs the original, for
 * void telemetry methods.
 */
package unnamed;

public final class SharedInterceptors {
  public static final HookInterceptor silencer = new HookInterceptor((byte) 7);

  private SharedInterceptors() {
  }
}
