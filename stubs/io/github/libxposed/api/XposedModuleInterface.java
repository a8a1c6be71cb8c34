/*
 * Stand-in of the libxposed module callback parameters (not served by any registry); the example
 * host and the tests fill them.
 */
package io.github.libxposed.api;

import android.content.pm.ApplicationInfo;

public interface XposedModuleInterface {
  interface ModuleLoadedParam {
    String getProcessName();
  }

  interface PackageReadyParam {
    boolean isFirstPackage();

    String getPackageName();

    ClassLoader getClassLoader();

    ApplicationInfo getApplicationInfo();
  }

  interface HotReloadingParam {
  }

  interface HotReloadedParam {
  }
}
