/*
 * The integer id sets that HookInterceptor kinds 0 to 4 test: ids in hiddenIds answer false, ids
 * in zeroIds answer 0 and ids in passthroughIds answer "" in place of the original call. The
 * hidden ids are the boolean config ids that the DexKit queries of WhatsAppHookModule name; the
 * code names no int or string ids, so the other two sets start empty.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class IdFilters {
  public static final HashSet<Integer> hiddenIds = new HashSet<>(Arrays.asList(
      6251, 13320, 24445, 5362, 16091, 4010, 36759, 34964, 33090));
  public static final HashSet<Integer> zeroIds = new HashSet<>();
  public static final HashSet<Integer> passthroughIds = new HashSet<>();

  private IdFilters() {
  }
}
