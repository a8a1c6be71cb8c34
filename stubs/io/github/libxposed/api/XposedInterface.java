/*
 * Stand-in of the libxposed framework API (not served by any registry): hooks are kept in this
 * process and run when a caller goes through invoke(), hookers in priority order (highest first),
 * ending in the original method by reflection.
 */
package io.github.libxposed.api;

import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface XposedInterface {
  List<Registered> HOOKS = new CopyOnWriteArrayList<>();

  HookHandle hook(Method method, int priority, Hooker hooker);

  interface Hooker {
    Object intercept(Chain chain) throws Throwable;
  }

  interface HookHandle {
    void unhook();
  }

  interface Chain {
    Object getArg(int index);

    Object getThisObject();

    Executable getExecutable();

    Object proceed();

    Object proceed(Object[] args);
  }

  final class Registered implements HookHandle {
    public final Method method;
    public final int priority;
    public final Hooker hooker;

    Registered(Method method, int priority, Hooker hooker) {
      this.method = method;
      this.priority = priority;
      this.hooker = hooker;
    }

    @Override
    public void unhook() {
      HOOKS.remove(this);
    }
  }

  /** Calls the method on the receiver as the hooked app would: through every live hooker. */
  static Object invoke(Method method, Object receiver, Object... args) throws Throwable {
    // Only calls routed through this method reach the hookers. A plain call, or a reflective
    // invoke of the method, runs it unhooked, unlike the Xposed framework, which patches the
    // method so that every caller is intercepted.
    List<Registered> hookers = new ArrayList<>();
    for (Registered r : HOOKS) {
      if (r.method.equals(method)) {
        hookers.add(r);
      }
    }
    hookers.sort((a, b) -> Integer.compare(b.priority, a.priority));
    return new ChainImpl(method, receiver, args, hookers, 0).proceed();
  }

  final class ChainImpl implements Chain {
    private final Method method;
    private final Object receiver;
    private final Object[] args;
    private final List<Registered> hookers;
    private final int position;

    ChainImpl(Method method, Object receiver, Object[] args, List<Registered> hookers, int position) {
      this.method = method;
      this.receiver = receiver;
      this.args = args;
      this.hookers = hookers;
      this.position = position;
    }

    @Override
    public Object getArg(int index) {
      return args[index];
    }

    @Override
    public Object getThisObject() {
      return receiver;
    }

    @Override
    public Executable getExecutable() {
      return method;
    }

    @Override
    public Object proceed() {
      return proceed(args);
    }

    @Override
    public Object proceed(Object[] newArgs) {
      try {
        if (position < hookers.size()) {
          return hookers.get(position).hooker.intercept(
              new ChainImpl(method, receiver, newArgs, hookers, position + 1));
        }
        method.setAccessible(true);
        return method.invoke(receiver, newArgs);
      } catch (InvocationTargetException error) {
        return ChainImpl.<RuntimeException>rethrow(error.getCause());
      } catch (Throwable error) {
        return ChainImpl.<RuntimeException>rethrow(error);
      }
    }

    /** Throws the error unchanged, checked or not. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> Object rethrow(Throwable error) throws E {
      throw (E) error;
    }
  }
}
