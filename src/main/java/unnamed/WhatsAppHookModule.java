package unnamed;

import android.content.pm.ApplicationInfo;
import android.os.SystemClock;
import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.luckypray.dexkit.DexKitBridge;
import org.luckypray.dexkit.query.FindClass;
import org.luckypray.dexkit.query.matchers.ClassMatcher;
import org.luckypray.dexkit.query.matchers.MethodMatcher;
import org.luckypray.dexkit.query.matchers.MethodsMatcher;
import org.luckypray.dexkit.result.ClassData;
import org.luckypray.dexkit.result.MethodData;

/**
 * Xposed module for com.whatsapp.
 *
 * Target classes are resolved by DexKit against the WhatsApp APK and cached
 * in a properties file keyed by APK path, size and last-modified time. On a
 * cache hit the DexKit scan is skipped. The resolved classes are then hooked
 * (AB props, Meta AI gating, telemetry, Waffle/account linking, Meta AI UI).
 */
public final class WhatsAppHookModule extends XposedModule {
    private static final String TAG = "FuckMetaX";

    /**
     * Shared by reference with every HookContext that installHooks builds. Copy-on-write, so
     * iterating it during hot reload never throws a concurrent-modification error.
     */
    public final CopyOnWriteArrayList<XposedInterface.HookHandle> hookHandles = new CopyOnWriteArrayList<>();

    /**
     * Saved in onPackageReady so onHotReloaded can rebuild the hooks. Volatile because the two
     * callbacks may run on different threads and must see the latest values.
     */
    public volatile ClassLoader hostClassLoader;
    public volatile ApplicationInfo appInfo;

    @Override
    public final void onPackageReady(XposedModuleInterface.PackageReadyParam param) {
        // Only the first package loaded into the process is handled, and only when it is
        // com.whatsapp. Any other package leaves both fields null, so a later hot reload installs
        // nothing.
        if (!param.isFirstPackage()) return;
        if (!"com.whatsapp".equals(param.getPackageName())) return;

        // Stored before installHooks runs, so the values are there for a hot reload even if
        // installation throws part-way.
        hostClassLoader = param.getClassLoader();
        appInfo = param.getApplicationInfo();
        installHooks(param.getClassLoader(), param.getApplicationInfo());
    }

    @Override
    public final void onModuleLoaded(XposedModuleInterface.ModuleLoadedParam param) {
        // Only logs here; no hook is placed until onPackageReady accepts the package.
        log(Log.INFO, TAG, "Loaded in process=" + param.getProcessName()
                + " | framework=" + getFrameworkName() + " " + getFrameworkVersion()
                + " (API " + getApiVersion() + ")");
    }

    /**
     * Unhooks every installed handle before the module is hot-reloaded.
     */
    @Override
    public final boolean onHotReloading(XposedModuleInterface.HotReloadingParam param) {
        log(Log.INFO, TAG, "Hot-reloading: unhooking " + hookHandles.size() + " hooks");
        for (XposedInterface.HookHandle handle : hookHandles) {
            // Each unhook is isolated, so one failing handle does not stop the rest from being
            // removed.
            try {
                handle.unhook();
            } catch (Throwable ignored) {
                // best-effort
            }
        }
        // Cleared after the loop, so the reinstall in onHotReloaded starts from an empty list and
        // the final count covers only the new hooks.
        hookHandles.clear();
        return true;
    }

    @Override
    public final void onHotReloaded(XposedModuleInterface.HotReloadedParam param) {
        ClassLoader cl = hostClassLoader;
        ApplicationInfo info = appInfo;
        // Both are null when onPackageReady never accepted a package in this process, so there is
        // nothing to re-hook.
        if (cl == null || info == null) return;
        log(Log.INFO, TAG, "Hot-reloaded: re-installing hooks");
        installHooks(cl, info);
    }

    /**
     * Resolves targets and installs every stage. It runs once at package load and again after each
     * hot reload, each time with a fresh HookContext over the same handle list.
     */
    public final void installHooks(ClassLoader classLoader, ApplicationInfo info) {
        HookContext hctx = new HookContext();
        hctx.module = this;
        hctx.classLoader = classLoader;
        hctx.hookHandles = hookHandles;
        hctx.log("Activating FuckMetaX protection layers for com.whatsapp");

        // --------------------------------------------------------------
        // TargetResolver: load cached targets or run DexKit
        // --------------------------------------------------------------
        long startMs = SystemClock.elapsedRealtime();
        File apkFile = new File(info.sourceDir);
        // Any change in APK path, size or modification time gives a different key; for example, an
        // app update that changes the size will not match the old entry. Changing the trailing tag
        // also makes every existing entry's key differ.
        String cacheKey = info.sourceDir + "|" + apkFile.length() + "|" + apkFile.lastModified() + "|v1";
        File cacheDir = new File(info.dataDir, "cache");
        File cacheFile = new File(cacheDir, "fuckmetax_dexkit_cache.properties");

        // A null result counts as a miss and triggers the DexKit scan below.
        ResolvedTargets cached = TargetCache.load(cacheFile, cacheKey);
        ResolvedTargets resolved;
        if (cached == null) {
            hctx.log("TargetResolver: cache miss — running DexKit scan on " + info.sourceDir);
            // The native DexKit library is loaded only on a miss, so cache hits skip both the
            // native load and the scan. It must be loaded before DexKitBridge is created.
            System.loadLibrary("dexkit");
            // try-with-resources closes the bridge once all queries finish. An exception from
            // DexKit is not caught here, so it ends installHooks before any hook is placed.
            try (DexKitBridge bridge = DexKitBridge.Companion.create(info.sourceDir)) {

                ClassData abPropsData = bridge.findClass(new FindClass()
                                .matcher(new ClassMatcher()
                                        .usingStrings("Unknown BooleanField: ", "ab_props:sys:last_exposure_keys")))
                        .singleOrNull();
                String abProps = abPropsData != null ? abPropsData.getName() : null;

                ClassData hatchData = bridge.findClass(new FindClass()
                                .matcher(new ClassMatcher()
                                        .usingStrings("ai_hatch_integration_enabled", "ai_hatch_connectors_enabled")))
                        .singleOrNull();
                String hatch = hatchData != null ? hatchData.getName() : null;

                // usingNumbers matches methods that use the given numeric constant. The class must
                // have a boolean method matching each of the three numbers.
                MethodMatcher fab6251 = new MethodMatcher().usingNumbers(6251);
                fab6251.setReturnType("boolean");
                MethodMatcher fab13320 = new MethodMatcher().usingNumbers(13320);
                fab13320.setReturnType("boolean");
                MethodMatcher fab24445 = new MethodMatcher().usingNumbers(24445);
                fab24445.setReturnType("boolean");
                ClassData fabData = bridge.findClass(new FindClass()
                                .matcher(new ClassMatcher()
                                        .methods(new MethodsMatcher()
                                                .add(fab6251)
                                                .add(fab13320)
                                                .add(fab24445))))
                        .singleOrNull();
                String fab = fabData != null ? fabData.getName() : null;

                // Here a single boolean method must use both constants.
                MethodMatcher eligMethod = new MethodMatcher().usingNumbers(5362, 16091);
                eligMethod.setReturnType("boolean");
                ClassData eligData = bridge.findClass(new FindClass()
                                .matcher(new ClassMatcher()
                                        .methods(new MethodsMatcher()
                                                .add(eligMethod))))
                        .singleOrNull();
                String elig = eligData != null ? eligData.getName() : null;

                MethodMatcher masterMethod = new MethodMatcher().usingNumbers(4010);
                masterMethod.setReturnType("boolean");
                // Unlike the single-match queries, several candidates are allowed here, and the
                // first one that ClassDataFilter accepts is used.
                ClassData masterData = bridge.findClass(new FindClass()
                                .matcher(new ClassMatcher()
                                        .methods(new MethodsMatcher()
                                                .add(masterMethod))))
                        .firstOrNull(new ClassDataFilter((byte) 2));
                String master = masterData != null ? masterData.getName() : null;

                MethodMatcher thread36759 = new MethodMatcher().usingNumbers(36759);
                thread36759.setReturnType("boolean");
                MethodMatcher thread34964 = new MethodMatcher().usingNumbers(34964);
                thread34964.setReturnType("boolean");
                ClassData threadData = bridge.findClass(new FindClass()
                                .matcher(new ClassMatcher()
                                        .methods(new MethodsMatcher()
                                                .add(thread36759)
                                                .add(thread34964))))
                        .singleOrNull();
                String thread = threadData != null ? threadData.getName() : null;

                MethodMatcher botProdMethod = new MethodMatcher().usingNumbers(33090);
                botProdMethod.setReturnType("boolean");
                // Same first-accepted pattern as the master lookup, but with a different filter
                // argument.
                ClassData botProdData = bridge.findClass(new FindClass()
                                .matcher(new ClassMatcher()
                                        .methods(new MethodsMatcher()
                                                .add(botProdMethod))))
                        .firstOrNull(new ClassDataFilter((byte) 3));
                String botProd = botProdData != null ? botProdData.getName() : null;

                // Besides the class name, this block collects the names of its tagged logging
                // methods for the telemetry stage.
                String falco = null;
                Set<String> falcoMethods = null;
                {
                    ClassData falcoCls = bridge.findClass(new FindClass()
                                    .matcher(new ClassMatcher()
                                            .usingStrings("WAFalcoProxyLogger/logFalcoEvent", "WAFalcoProxyLogger/triggerUpload")))
                            .singleOrNull();
                    if (falcoCls != null) {
                        falco = falcoCls.getName();
                        List<MethodData> mds = falcoCls.getMethods();
                        List<MethodData> filtered = new ArrayList<>();
                        for (MethodData m : mds) {
                            // Only void methods are kept. For example, a void method using
                            // "WAFalcoProxyLogger/bumpHealthCounter" is kept even though that tag
                            // was not part of the class query.
                            if (!Types.equal(m.getReturnTypeName(), "void")) continue;
                            List<String> strs = m.getUsingStrings();
                            // A method with no string literals cannot carry a tag, so it is
                            // skipped.
                            if (strs != null && strs.isEmpty()) continue;
                            boolean matchesAnyTag = false;
                            for (String us : strs) {
                                if (Strings.containsText(us, "WAFalcoProxyLogger/logFalcoEvent")
                                        || Strings.containsText(us, "WAFalcoProxyLogger/bumpHealthCounter")
                                        || Strings.containsText(us, "WAFalcoProxyLogger/triggerUpload")) {
                                    matchesAnyTag = true;
                                    break;
                                }
                            }
                            if (matchesAnyTag) filtered.add(m);
                        }
                        // Only the method names are kept, and they are all that MethodFilter
                        // later receives.
                        ArrayList<String> names = new ArrayList<>(filtered.size());
                        for (MethodData m : filtered) {
                            names.add(m.getName());
                        }
                        falcoMethods = Sets.toSet(names);
                    }
                }
                // If the class was not found, the set becomes empty rather than null, so a scan
                // never stores a null method set.
                if (falcoMethods == null) falcoMethods = Collections.emptySet();

                // Same selection as the Falco block, with three WAAnalyticsContext tags. Here too
                // a tag outside the class query, the cold-start one, can select a method.
                String analyticsCtx = null;
                Set<String> analyticsMethods = null;
                {
                    ClassData acCls = bridge.findClass(new FindClass()
                                    .matcher(new ClassMatcher()
                                            .usingStrings("WAAnalyticsContext/initFalcoLogging", "WAAnalyticsContext/initFalcoCanonicals/start")))
                            .singleOrNull();
                    if (acCls != null) {
                        analyticsCtx = acCls.getName();
                        List<MethodData> mds = acCls.getMethods();
                        List<MethodData> filtered = new ArrayList<>();
                        for (MethodData m : mds) {
                            if (!Types.equal(m.getReturnTypeName(), "void")) continue;
                            List<String> strs = m.getUsingStrings();
                            if (strs != null && strs.isEmpty()) continue;
                            boolean matched = false;
                            for (String us : strs) {
                                if (Strings.containsText(us, "WAAnalyticsContext/initFalcoLogging")
                                        || Strings.containsText(us, "WAAnalyticsContext/initFalcoCanonicals/start")
                                        || Strings.containsText(us, "WAAnalyticsContext/onColdStartCompleted/initFalcoWithDelay")) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (matched) filtered.add(m);
                        }
                        ArrayList<String> names = new ArrayList<>(filtered.size());
                        for (MethodData m : filtered) {
                            names.add(m.getName());
                        }
                        analyticsMethods = Sets.toSet(names);
                    }
                }
                if (analyticsMethods == null) analyticsMethods = Collections.emptySet();

                // Single-class lookups by string. These classes are later hooked through a
                // KindFilter rather than a method-name set.
                ClassData voicePrewarmData = bridge.findClass(new FindClass()
                                .matcher(new ClassMatcher()
                                        .usingStrings("MetaAiVoicePrewarmerAsyncInit")))
                        .singleOrNull();
                String voicePrewarm = voicePrewarmData != null ? voicePrewarmData.getName() : null;

                ClassData waffleDailyData = bridge.findClass(new FindClass()
                                .matcher(new ClassMatcher()
                                        .usingStrings("WaffleDailyLogger", "WaffleDailyLogger/ Skip logging as feature is disabled")))
                        .singleOrNull();
                String waffleDaily = waffleDailyData != null ? waffleDailyData.getName() : null;

                // The elapsed time covers the native load, bridge creation and every query, and it
                // is carried in the targets for logging.
                long elapsed = SystemClock.elapsedRealtime() - startMs;
                resolved = new ResolvedTargets(
                        false, elapsed,
                        abProps, master, elig, fab, hatch,
                        botProd, thread,
                        falco, falcoMethods,
                        analyticsCtx, analyticsMethods,
                        voicePrewarm, waffleDaily);
            }
            hctx.log("TargetResolver: DexKit resolved in " + resolved.elapsedMs + "ms | " +
                    "abProps=" + resolved.abProps + ", master=" + resolved.master + ", elig=" + resolved.elig +
                    ", fab=" + resolved.fab + ", hatch=" + resolved.hatch + ", botProd=" + resolved.botProd +
                    ", thread=" + resolved.thread +
                    ", falcoProxy=" + resolved.falcoProxy + resolved.falcoMethods +
                    ", analyticsCtx=" + resolved.analyticsCtx + resolved.analyticsMethods +
                    ", voicePrewarm=" + resolved.voicePrewarm + ", waffleDaily=" + resolved.waffleDaily);
            // Stored after the bridge has closed, so the next start with the same key can skip the
            // scan.
            TargetCache.store(cacheFile, cacheKey, resolved, hctx);
        } else {
            long elapsed = SystemClock.elapsedRealtime() - startMs;
            hctx.log("TargetResolver: CACHE HIT in " + elapsed + "ms (abProps=" + cached.abProps + ")");
            // Copied with fromCache set to true and this load's elapsed time, so elapsedMs reports
            // the cache read, not the earlier scan.
            resolved = new ResolvedTargets(
                    true, elapsed,
                    cached.abProps, cached.master, cached.elig, cached.fab, cached.hatch,
                    cached.botProd, cached.thread,
                    cached.falcoProxy, cached.falcoMethods,
                    cached.analyticsCtx, cached.analyticsMethods,
                    cached.voicePrewarm, cached.waffleDaily);
        }

        // ---- AB props: signature-matched hooks on the resolved ABProps class ----
        HashSet<?> boolFlags = BoolFlags.flags;
        String abPropsName = resolved.abProps;
        // With no resolved class, the AB props stage is skipped and logged as an error; the other
        // stages still run.
        if (abPropsName != null) {
            Class<?> abPropsClass = null;
            try {
                // initialize=false loads the class without running its static initializers. Any
                // failure leaves the class null.
                abPropsClass = Class.forName(abPropsName, false, hctx.classLoader);
            } catch (Throwable ignored) { /* treated as not loadable */ }
            if (abPropsClass == null) {
                hctx.logError("AbPropsHook: failed to load " + abPropsName, null);
            } else {
                int installed = 0;
                // Only methods declared on this class are examined; inherited ones are not.
                for (Method m : abPropsClass.getDeclaredMethods()) {
                    // Abstract methods have no body to hook.
                    if (Modifier.isAbstract(m.getModifiers())) continue;
                    boolean isStatic = Modifier.isStatic(m.getModifiers());
                    Class<?>[] p = m.getParameterTypes();
                    // The else-if chain puts each method into at most one of five signature
                    // shapes, checked in this order. For example, a static boolean method with
                    // parameters (x, ABProps, Boolean, int) gets interceptor kind 1, while a
                    // method that fits no shape stays unhooked. Every hook uses priority
                    // Integer.MAX_VALUE and counts only when hookMethod returns a handle.
                    if (!isStatic && p.length == 8 && Types.equal(p[6], Integer.TYPE) && Types.equal(p[7], Boolean.TYPE)) {
                        if (hctx.hookMethod(m, "abprops_dispatch_" + m.getName(), Integer.MAX_VALUE, new HookInterceptor((byte) 0)) != null) installed++;
                    } else if (isStatic && Types.equal(m.getReturnType(), Boolean.TYPE)
                            && p.length == 4 && Types.equal(p[1], abPropsClass) && Types.equal(p[2], Boolean.class) && Types.equal(p[3], Integer.TYPE)) {
                        if (hctx.hookMethod(m, "abprops_bool_static_" + m.getName(), Integer.MAX_VALUE, new HookInterceptor((byte) 1)) != null) installed++;
                    } else if (!isStatic && Modifier.isPublic(m.getModifiers())
                            && Types.equal(m.getReturnType(), Boolean.TYPE) && p.length == 1 && Types.equal(p[0], Integer.TYPE)) {
                        if (hctx.hookMethod(m, "abprops_bool_inst_" + m.getName(), Integer.MAX_VALUE, new HookInterceptor((byte) 2)) != null) installed++;
                    } else if (isStatic && Types.equal(m.getReturnType(), Integer.TYPE)
                            && p.length == 4 && Types.equal(p[1], abPropsClass) && Types.equal(p[2], Integer.class) && Types.equal(p[3], Integer.TYPE)) {
                        if (hctx.hookMethod(m, "abprops_int_static_" + m.getName(), Integer.MAX_VALUE, new HookInterceptor((byte) 3)) != null) installed++;
                    } else if (isStatic && Types.equal(m.getReturnType(), String.class)
                            && p.length == 4 && Types.equal(p[1], abPropsClass) && Types.equal(p[2], String.class) && Types.equal(p[3], Integer.TYPE)) {
                        if (hctx.hookMethod(m, "abprops_str_static_" + m.getName(), Integer.MAX_VALUE, new HookInterceptor((byte) 4)) != null) installed++;
                    }
                }
                // The BoolFlags size is only reported here; it does not change which methods are
                // hooked.
                hctx.log("AbPropsHook: installed " + installed + " signature-matched hooks on " + abPropsName + " (" + boolFlags.size() + " bool flags)");
            }
        } else {
            hctx.logError("AbPropsHook: ABProps class not resolved by DexKit", null);
        }

        // ---- Meta AI gating: master / elig / FAB and hatch / botProd / thread classes ----
        {
            int forced = 0;
            List<String> gatingClasses = new ArrayList<>();
            // Null names are dropped, so a class that DexKit missed adds no hooks.
            for (String name : new String[] {resolved.master, resolved.elig, resolved.fab}) {
                if (name != null) gatingClasses.add(name);
            }
            List<String> botGatingClasses = new ArrayList<>();
            for (String name : new String[] {resolved.hatch, resolved.botProd, resolved.thread}) {
                if (name != null) botGatingClasses.add(name);
            }
            // LinkedHashSet removes duplicates but keeps the order, so a class found by two
            // queries is hooked once. The class count in the log below still uses the lists from
            // before de-duplication.
            for (String name : Sets.toList(new LinkedHashSet<>(gatingClasses))) {
                forced += hctx.hookClass(name, new KindFilter((byte) 6), new HookInterceptor((byte) 5));
            }
            for (String name : Sets.toList(new LinkedHashSet<>(botGatingClasses))) {
                // Bot-side classes use their own kinds, filter 7 and interceptor 6, kept apart
                // from the gating kinds.
                forced += hctx.hookClass(name, new KindFilter((byte) 7), new HookInterceptor((byte) 6));
            }
            hctx.log("MetaAiGatingHook: forced false on " + forced + " Meta AI/Bot/FAB gating methods across "
                    + (botGatingClasses.size() + gatingClasses.size()) + " DexKit-resolved classes");
        }

        // ---- Falco / analytics / telemetry silencers ----
        {
            // One shared interceptor is reused for the classes that only need silencing. The two
            // fixed logger classes above it get their own interceptor kinds.
            HookInterceptor silencer = SharedInterceptors.silencer;
            int silenced = hctx.hookClass("com.whatsapp.infra.analytics.WAFalcoLoggerImpl",
                    new KindFilter((byte) 8), new HookInterceptor((byte) 8));
            silenced += hctx.hookClass("com.facebook.falco.fabric.FFSingletonJNILogger",
                    new KindFilter((byte) 9), new HookInterceptor((byte) 9));
            for (String name : Arrays.asList(
                    "com.whatsapp.infra.falcostreaming.WaFalcoStreamingRegistration",
                    "com.whatsapp.infra.datausage.FalcoNetworkUsageReporter")) {
                silenced += hctx.hookClass(name, new KindFilter((byte) 10), silencer);
            }
            // The Falco proxy is hooked whenever its class resolved, even if no method names were
            // kept. The analytics class is hooked only when its method set is non-empty.
            if (resolved.falcoProxy != null) {
                silenced += hctx.hookClass(resolved.falcoProxy, new MethodFilter(resolved.falcoMethods, (byte) 0), silencer);
            }
            if (resolved.analyticsCtx != null) {
                Set<String> analyticsMethods = resolved.analyticsMethods;
                if (!analyticsMethods.isEmpty()) {
                    silenced += hctx.hookClass(resolved.analyticsCtx, new MethodFilter(analyticsMethods, (byte) 1), silencer);
                }
            }
            if (resolved.voicePrewarm != null) {
                silenced += hctx.hookClass(resolved.voicePrewarm, new KindFilter((byte) 11), silencer);
            }
            if (resolved.waffleDaily != null) {
                silenced += hctx.hookClass(resolved.waffleDaily, new KindFilter((byte) 12), silencer);
            }
            hctx.log("MetaTelemetryHook: silenced " + silenced + " Falco/Analytics/Telemetry methods");
        }

        // ---- Waffle / Accounts Center / FoA / widget and share targets ----
        {
            // These targets use fixed class names that need no DexKit, with a matching filter and
            // interceptor kind per class from 13 to 16. The three widget and share receivers all
            // share kind 17.
            int disabled = hctx.hookClass("com.whatsapp.accountlinking.ipc.service.WaAccountsCenterService",
                    new KindFilter((byte) 13), new HookInterceptor((byte) 13));
            disabled += hctx.hookClass("com.whatsapp.accountlinking.ipc.handler.quicksends.QuickSendsContactsProvider",
                    new KindFilter((byte) 14), new HookInterceptor((byte) 14));
            disabled += hctx.hookClass("com.whatsapp.waffle.foagraph.WaffleFoaPeopleManager",
                    new KindFilter((byte) 15), new HookInterceptor((byte) 15));
            disabled += hctx.hookClass("com.whatsapp.subscriptionmanagement.app.network.CanonicalWaffleAuth",
                    new KindFilter((byte) 16), new HookInterceptor((byte) 16));
            for (String name : Arrays.asList(
                    "com.whatsapp.metaai.ui.widget.MetaAiAppWidgetProvider",
                    "com.whatsapp.bot.product.conversation.selection.CanonicalMetaAiShareTargetReceiver",
                    "com.whatsapp.metaai.ui.mediaeditor.share.AiMediaEditorShareTargetReceiver")) {
                disabled += hctx.hookClass(name, new KindFilter((byte) 17), new HookInterceptor((byte) 17));
            }
            hctx.log("MetaWaffleAccountHook: disabled " + disabled + " Waffle/AccountsCenter/FoA/Widget methods");
        }

        // ---- Meta AI UI hooks ----
        MetaAiUiHooks.installHooks(hctx);

        // fromCache picks the label. elapsedMs is the scan time on a miss and the cache-read time
        // on a hit.
        String sourceLabel = resolved.fromCache ? "cache" : "dexkit";
        hctx.log("FuckMetaX ready: " + hookHandles.size()
                + " active hooks installed (" + sourceLabel + " in " + resolved.elapsedMs + "ms)");
    }
}
