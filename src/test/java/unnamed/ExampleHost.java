/*
 * Runs the module end to end without a real framework. It reads the module class name from the
 * first line of the init list resource and creates the module through its no-argument constructor.
 * It then reports the package as loaded, using an ApplicationInfo that points at the app jar and
 * the data folder, and prints the results of calling two hooked classes through
 * XposedInterface.invoke. It ends with a hot-reload pair. The order matters because hooks exist
 * only after onPackageReady, so the printed calls must come between that callback and the reload
 * callbacks.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;
import io.github.libxposed.api.XposedModuleInterface;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

/**
 * Example host: plays the framework's part. It finds the module through
 * META-INF/xposed/java_init.list, creates it, loads it into the target package (the stand-in app
 * jar, data under the folder given as the first argument), calls a few hooked methods and hot
 * reloads.
 */
public final class ExampleHost {
  public static void main(String[] args) throws Throwable {
    ClassLoader loader = ExampleHost.class.getClassLoader();
    String moduleClass;
    try (BufferedReader in = new BufferedReader(new InputStreamReader(
        loader.getResourceAsStream("META-INF/xposed/java_init.list")))) {
      // Only the first line is read, and it is trimmed so that trailing spaces or a line ending do
      // not break Class.forName; a missing resource gives a null stream and fails here.
      moduleClass = in.readLine().trim();
    }
    XposedModule module = (XposedModule) Class.forName(moduleClass).getDeclaredConstructor().newInstance();
    module.onModuleLoaded(() -> "com.whatsapp");
    ApplicationInfo info = new ApplicationInfo();
    // args[0] is the data folder and args[1] the app jar, so passing one argument keeps the
    // default jar path.
    info.sourceDir = args.length > 1 ? args[1] : "target/hook-module-1.0-app.jar";
    info.dataDir = args.length > 0 ? args[0] : "target/host-data";
    module.onPackageReady(new XposedModuleInterface.PackageReadyParam() {
      public boolean isFirstPackage() { return true; }
      public String getPackageName() { return "com.whatsapp"; }
      public ClassLoader getClassLoader() { return loader; }
      public ApplicationInfo getApplicationInfo() { return info; }
    });
    // The methods are found by reflection and run through XposedInterface.invoke, which applies
    // any registered hooks, so the printed values are what the hooked methods return.
    Class<?> fab = Class.forName("com.whatsapp.fab.FabGate");
    Method showFab = fab.getDeclaredMethod("showFab");
    System.out.println("FabGate.showFab() -> " + XposedInterface.invoke(showFab, fab.getDeclaredConstructor().newInstance()));
    Class<?> store = Class.forName("com.whatsapp.abprops.AbPropsStore");
    Method isEnabled = store.getDeclaredMethod("isEnabled", int.class);
    Object instance = store.getDeclaredConstructor().newInstance();
    System.out.println("AbPropsStore.isEnabled(4010) -> " + XposedInterface.invoke(isEnabled, instance, 4010));
    System.out.println("AbPropsStore.isEnabled(1) -> " + XposedInterface.invoke(isEnabled, instance, 1));
    module.onHotReloading(new XposedModuleInterface.HotReloadingParam() { });
    module.onHotReloaded(new XposedModuleInterface.HotReloadedParam() { });
  }
}
