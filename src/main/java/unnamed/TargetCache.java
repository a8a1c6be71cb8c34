/*
 * Keeps resolved targets in a properties file under the app's cache folder, keyed by the APK path,
 * size and time, so that the next start with the same APK skips the DexKit scan. A missing name is
 * left out of the file; a method-name set is stored comma-separated.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;
import java.util.Set;

public final class TargetCache {
  private static final String[] NAMES = {"abProps", "master", "elig", "fab", "hatch", "botProd",
      "thread", "falcoProxy", "analyticsCtx", "voicePrewarm", "waffleDaily"};

  private TargetCache() {
  }

  /** The stored targets, or null for a missing file, another key or a file it cannot read. */
  public static ResolvedTargets load(File file, String key) {
    if (!file.isFile()) {
      return null;
    }
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(file)) {
      p.load(in);
    } catch (Exception error) {
      return null;
    }
    if (!key.equals(p.getProperty("key"))) {
      return null;
    }
    return new ResolvedTargets(true, 0, p.getProperty("abProps"), p.getProperty("master"),
        p.getProperty("elig"), p.getProperty("fab"), p.getProperty("hatch"),
        p.getProperty("botProd"), p.getProperty("thread"), p.getProperty("falcoProxy"),
        split(p.getProperty("falcoMethods")), p.getProperty("analyticsCtx"),
        split(p.getProperty("analyticsMethods")), p.getProperty("voicePrewarm"),
        p.getProperty("waffleDaily"));
  }

  public static void store(File file, String key, ResolvedTargets targets, HookContext hctx) {
    Properties p = new Properties();
    p.setProperty("key", key);
    String[] values = {targets.abProps, targets.master, targets.elig, targets.fab, targets.hatch,
        targets.botProd, targets.thread, targets.falcoProxy, targets.analyticsCtx,
        targets.voicePrewarm, targets.waffleDaily};
    for (int i = 0; i < NAMES.length; i++) {
      if (values[i] != null) {
        p.setProperty(NAMES[i], values[i]);
      }
    }
    p.setProperty("falcoMethods", String.join(",", targets.falcoMethods));
    p.setProperty("analyticsMethods", String.join(",", targets.analyticsMethods));
    File dir = file.getParentFile();
    try {
      if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
        throw new java.io.IOException("cannot create " + dir);
      }
      try (OutputStream out = new FileOutputStream(file)) {
        p.store(out, null);
      }
    } catch (Exception error) {
      hctx.logError("TargetCache: failed to write " + file, error);
    }
  }

  private static Set<String> split(String value) {
    if (value == null || value.isEmpty()) {
      return Collections.emptySet();
    }
    return Sets.toSet(new ArrayList<>(Arrays.asList(value.split(","))));
  }
}
