/*
 * Stand-in of the libxposed module base class (not served by any registry): logs to standard
 * output, names this stand-in as the framework and registers hooks with XposedInterface.
 */
package io.github.libxposed.api;

import java.lang.reflect.Method;

public abstract class XposedModule implements XposedInterface, XposedModuleInterface {
  public void log(int priority, String tag, String message) {
    System.out.println(priority + " " + tag + ": " + message);
  }

  public String getFrameworkName() {
    return "StandInXposed";
  }

  public String getFrameworkVersion() {
    return "1.0";
  }

  public int getApiVersion() {
    return 101;
  }

  @Override
  public HookHandle hook(Method method, int priority, Hooker hooker) {
    Registered registered = new Registered(method, priority, hooker);
    HOOKS.add(registered);
    return registered;
  }

  public void onModuleLoaded(ModuleLoadedParam param) {
  }

  public void onPackageReady(PackageReadyParam param) {
  }

  public boolean onHotReloading(HotReloadingParam param) {
    return false;
  }

  public void onHotReloaded(HotReloadedParam param) {
  }
}
