/*
 * What every hook stage shares: the module, the target class loader and the list of live hook
 * handles. Hooks go through the framework and are logged under the module's tag.
 */
package unnamed;

import android.util.Log;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HookContext {
  public static final String TAG = "FuckMetaX";

  public XposedModule module;
  public ClassLoader classLoader;
  public CopyOnWriteArrayList<XposedInterface.HookHandle> hookHandles;

  public void log(String message) {
    module.log(Log.INFO, TAG, message);
  }

  public void logError(String message, Throwable error) {
    module.log(Log.ERROR, TAG, error == null ? message : message + ": " + error);
  }

  /** Hooks the method and keeps the handle; logs and gives null when the framework refuses. */
  public XposedInterface.HookHandle hookMethod(Method method, String tag, int priority,
      HookInterceptor interceptor) {
    try {
      XposedInterface.HookHandle handle = module.hook(method, priority, interceptor);
      hookHandles.add(handle);
      return handle;
    } catch (Throwable error) {
      logError("hook " + tag + " failed", error);
      return null;
    }
  }

  /** Hooks each declared method of the class that the filter accepts; gives how many it hooked. */
  public int hookClass(String className, Predicate filter, HookInterceptor interceptor) {
    Class<?> cls;
    try {
      cls = Class.forName(className, false, classLoader);
    } catch (Throwable error) {
      logError("class not found: " + className, error);
      return 0;
    }
    int count = 0;
    for (Method method : cls.getDeclaredMethods()) {
      if (Boolean.TRUE.equals(filter.invoke(method))
          && hookMethod(method, className + "#" + method.getName(), 0, interceptor) != null) {
        count++;
      }
    }
    return count;
  }
}
