/*
 * The target class names (and the Falco/analytics method names) that one DexKit scan or the cache
 * resolved; a name is null where nothing was found.
 */
package unnamed;

import java.util.Set;

/**
 * Holds one lookup result as final fields assigned once by the constructor, in the same order as
 * its parameters, so a caller must pass all fifteen values in exactly that order.
 */
public final class ResolvedTargets {
  /**
   * True when the names were read from the cache, not scanned.
   */
  public final boolean fromCache;
  /**
   * How long the lookup took, in milliseconds.
   */
  public final long elapsedMs;
  public final String abProps;
  public final String master;
  public final String elig;
  public final String fab;
  public final String hatch;
  public final String botProd;
  public final String thread;
  public final String falcoProxy;
  /**
   * Method names on the Falco proxy class; the constructor stores the passed set itself, without
   * copying.
   */
  public final Set<String> falcoMethods;
  public final String analyticsCtx;
  /**
   * Method names on the analytics context class, also stored as passed.
   */
  public final Set<String> analyticsMethods;
  public final String voicePrewarm;
  public final String waffleDaily;

  public ResolvedTargets(boolean fromCache, long elapsedMs, String abProps, String master,
      String elig, String fab, String hatch, String botProd, String thread, String falcoProxy,
      Set<String> falcoMethods, String analyticsCtx, Set<String> analyticsMethods,
      String voicePrewarm, String waffleDaily) {
    this.fromCache = fromCache;
    this.elapsedMs = elapsedMs;
    this.abProps = abProps;
    this.master = master;
    this.elig = elig;
    this.fab = fab;
    this.hatch = hatch;
    this.botProd = botProd;
    this.thread = thread;
    this.falcoProxy = falcoProxy;
    this.falcoMethods = falcoMethods;
    this.analyticsCtx = analyticsCtx;
    this.analyticsMethods = analyticsMethods;
    this.voicePrewarm = voicePrewarm;
    this.waffleDaily = waffleDaily;
  }
}
