/*
 * Drives the module's lifecycle callbacks and installed hooks against the app classes on the test
 * class path, capturing System.out so tests can check the module's log. Each test starts and ends
 * with an empty global hook registry and the original stdout, and uses a temporary data folder so
 * the target cache starts empty. Hooked methods are found by reflection and run through
 * XposedInterface.invoke, so the results show what the hooks return as opposed to the original
 * bodies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppHookModuleTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private final ByteArrayOutputStream out = new ByteArrayOutputStream();
  private PrintStream stdout;
  private WhatsAppHookModule module;

  @Before
  public void setUp() {
    XposedInterface.HOOKS.clear();
    stdout = System.out;
    // Autoflush sends each printed line to the buffer at once, so out.toString sees everything
    // logged before an assertion.
    System.setOut(new PrintStream(out, true));
    module = new WhatsAppHookModule();
  }

  @After
  public void tearDown() {
    System.setOut(stdout);
    XposedInterface.HOOKS.clear();
  }

  private ApplicationInfo info() {
    ApplicationInfo info = new ApplicationInfo();
    // The absolute jar path is part of the cache key, together with the jar's size and
    // modification time.
    info.sourceDir = new File("target/hook-module-1.0-app.jar").getAbsolutePath();
    info.dataDir = tmp.getRoot().getPath();
    return info;
  }

  /**
   * Builds the package callback argument with a chosen first-package flag and package name, so
   * tests can try each combination of the install conditions.
   */
  private XposedModuleInterface.PackageReadyParam ready(boolean first, String name) {
    ApplicationInfo info = info();
    ClassLoader loader = getClass().getClassLoader();
    return new XposedModuleInterface.PackageReadyParam() {
      public boolean isFirstPackage() { return first; }
      public String getPackageName() { return name; }
      public ClassLoader getClassLoader() { return loader; }
      public ApplicationInfo getApplicationInfo() { return info; }
    };
  }

  private static Object call(String cls, String name, Object receiver, Object... args) throws Throwable {
    // Matches by name only, whatever the parameter types, and invokes the first declared method
    // found with that name.
    for (Method m : Class.forName(cls).getDeclaredMethods()) {
      if (m.getName().equals(name)) {
        return XposedInterface.invoke(m, receiver, args);
      }
    }
    throw new NoSuchMethodException(name);
  }

  private static Object make(String cls) throws Exception {
    return Class.forName(cls).getDeclaredConstructor().newInstance();
  }

  @Test
  public void moduleLoadLogsProcessFrameworkAndApi() {
    module.onModuleLoaded(() -> "com.whatsapp");
    String log = out.toString();
    assertTrue(log, log.contains("process=com.whatsapp | framework=StandInXposed 1.0 (API 101)"));
  }

  @Test
  public void onlyFirstTargetPackageInstallsHooks() {
    // A non-first load of the app and a first load of another package both install nothing, and a
    // hot-reloaded callback before any install adds nothing either; only a first load of
    // com.whatsapp installs hooks.
    module.onPackageReady(ready(false, "com.whatsapp"));
    module.onPackageReady(ready(true, "com.other"));
    assertTrue(module.hookHandles.isEmpty());
    module.onHotReloaded(new XposedModuleInterface.HotReloadedParam() { });
    assertTrue(module.hookHandles.isEmpty());
    module.onPackageReady(ready(true, "com.whatsapp"));
    assertFalse(module.hookHandles.isEmpty());
  }

  @Test
  public void scanResolvesEveryTargetThenCacheHitsUntilKeyChanges() {
    // The first install runs on an empty temporary folder, so it logs a cache miss, resolves all
    // eleven targets by scanning and writes the cache file under cache/ in the data folder.
    module.installHooks(getClass().getClassLoader(), info());
    String log = out.toString();
    assertTrue(log, log.contains("cache miss"));
    assertTrue(log, log.contains("abProps=com.whatsapp.abprops.AbPropsStore, "
        + "master=com.whatsapp.metaai.MasterSwitch, elig=com.whatsapp.metaai.Eligibility, "
        + "fab=com.whatsapp.fab.FabGate, hatch=com.whatsapp.bot.hatch.HatchGate, "
        + "botProd=com.whatsapp.bot.product.BotProductGate, thread=com.whatsapp.threads.ThreadGate, "
        + "falcoProxy=com.whatsapp.falco.FalcoProxy[logEvent, upload], "
        + "analyticsCtx=com.whatsapp.analytics.AnalyticsContext[init], "
        + "voicePrewarm=com.whatsapp.metaai.voice.VoicePrewarmer, waffleDaily=com.whatsapp.waffle.DailyLogger"));
    File cacheFile = new File(tmp.getRoot(), "cache/fuckmetax_dexkit_cache.properties");
    assertTrue(cacheFile.isFile());
    int hooks = module.hookHandles.size();

    // A new module, with the registry cleared, reads the file written above: it must log a cache
    // hit and no miss, and install as many hooks as the scanned run did.
    XposedInterface.HOOKS.clear();
    out.reset();
    WhatsAppHookModule second = new WhatsAppHookModule();
    second.installHooks(getClass().getClassLoader(), info());
    assertTrue(out.toString().contains("CACHE HIT"));
    assertFalse(out.toString().contains("cache miss"));
    assertEquals(hooks, second.hookHandles.size());

    // Rebuilds the key as path, size, modification time and version tag joined by bars; a key that
    // differs in any part makes load return null.
    ApplicationInfo info = info();
    String key = info.sourceDir + "|" + new File(info.sourceDir).length() + "|"
        + new File(info.sourceDir).lastModified() + "|v1";
    ResolvedTargets cached = TargetCache.load(cacheFile, key);
    assertEquals("com.whatsapp.falco.FalcoProxy", cached.falcoProxy);
    // The comma-joined method set comes back as its two names.
    assertEquals(2, cached.falcoMethods.size());
    assertNull(TargetCache.load(cacheFile, key + "x"));
  }

  @Test
  public void abPropsHooksAnswerForListedIdsOnly() throws Throwable {
    module.installHooks(getClass().getClassLoader(), info());
    String ab = "com.whatsapp.abprops.AbPropsStore";
    Object store = make(ab);
    // dispatch takes the id as its eighth argument: a listed id gets false, while id 1 reaches the
    // original body, which returns "original".
    assertEquals(false, call(ab, "dispatch", store, null, null, null, null, null, null, 6251, true));
    assertEquals("original", call(ab, "dispatch", store, null, null, null, null, null, null, 1, true));
    // getBoolean and getInt are called with a null receiver and the store passed as an argument.
    // The listed ids read false, while unlisted ids keep the default true.
    assertEquals(false, call(ab, "getBoolean", null, null, store, true, 4010));
    assertEquals(true, call(ab, "getBoolean", null, null, store, true, 1));
    assertEquals(false, call(ab, "isEnabled", store, 33090));
    assertEquals(true, call(ab, "isEnabled", store, 2));
    // Ids added to the shared filter sets take effect without reinstalling the hooks: 77 makes
    // getInt and dispatch return 0 and 78 makes getString return empty text, while id 1 keeps the
    // original 7 and "original".
    IdFilters.zeroIds.add(77);
    IdFilters.passthroughIds.add(78);
    try {
      assertEquals(0, call(ab, "getInt", null, null, store, 1, 77));
      assertEquals(7, call(ab, "getInt", null, null, store, 1, 1));
      assertEquals("", call(ab, "getString", null, null, store, "x", 78));
      assertEquals("original", call(ab, "getString", null, null, store, "x", 1));
      assertEquals(0, call(ab, "dispatch", store, null, null, null, null, null, null, 77, true));
    } finally {
      IdFilters.zeroIds.clear();
      IdFilters.passthroughIds.clear();
    }
  }

  @Test
  public void gatingTelemetryAndAccountHooks() throws Throwable {
    module.installHooks(getClass().getClassLoader(), info());
    // The gate hooks force false on the fab gate and the bot product gate, while an unrelated
    // product gate keeps its original true.
    assertEquals(false, call("com.whatsapp.fab.FabGate", "showFab", make("com.whatsapp.fab.FabGate")));
    String bot = "com.whatsapp.bot.product.BotProductGate";
    assertEquals(false, call(bot, "isBotProductEnabled", make(bot)));
    String other = "com.whatsapp.product.ProductGate";
    assertEquals(true, call(other, "isProductEnabled", make(other)));

    // The trace list is static, so it is cleared first. Only the unhooked keep call may record
    // anything: the hooked logEvent and logger calls add nothing, and the logger reports itself
    // disabled.
    com.whatsapp.Trace.calls.clear();
    String falco = "com.whatsapp.falco.FalcoProxy";
    call(falco, "logEvent", make(falco));
    call(falco, "keep", make(falco));
    String logger = "com.whatsapp.infra.analytics.WAFalcoLoggerImpl";
    call(logger, "log", make(logger));
    assertEquals(false, call(logger, "isEnabled", make(logger)));
    assertEquals(java.util.List.of("kept"), com.whatsapp.Trace.calls);

    String service = "com.whatsapp.accountlinking.ipc.service.WaAccountsCenterService";
    // onStartCommand on the account service answers 2, and update and delete on the provider each
    // answer 0.
    assertEquals(2, call(service, "onStartCommand", make(service), null, 0, 0));
    String provider = "com.whatsapp.accountlinking.ipc.handler.quicksends.QuickSendsContactsProvider";
    assertEquals(0, call(provider, "update", make(provider), (Object) null));
    assertEquals(0, call(provider, "delete", make(provider), (Object) null));

    // The log must name the share-target receiver and report a count of 7 disabled methods.
    String log = out.toString();
    assertTrue(log, log.contains("AiMediaEditorShareTargetReceiver"));
    assertTrue(log, log.contains("disabled 7 Waffle/AccountsCenter/FoA/Widget methods"));
  }

  @Test
  public void hotReloadUnhooksAndReinstalls() throws Throwable {
    // After a full install, onHotReloading returns true and removes every hook, so showFab runs
    // its original body and returns true. onHotReloaded then installs the same number of hooks
    // again.
    module.onPackageReady(ready(true, "com.whatsapp"));
    int hooks = module.hookHandles.size();
    assertTrue(module.onHotReloading(new XposedModuleInterface.HotReloadingParam() { }));
    assertTrue(module.hookHandles.isEmpty());
    assertTrue(XposedInterface.HOOKS.isEmpty());
    assertEquals(true, call("com.whatsapp.fab.FabGate", "showFab", make("com.whatsapp.fab.FabGate")));
    module.onHotReloaded(new XposedModuleInterface.HotReloadedParam() { });
    assertEquals(hooks, module.hookHandles.size());
  }
}
