/*
 * Filters reflected methods for a Predicate: invoke casts its argument to Method and answers
 * Boolean.TRUE only for non-abstract methods whose return type Types.isSameType matches void and
 * whose name is in the name set, with mode 0 also accepting any name when the set is empty.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Set;

public final class MethodFilter implements Predicate {
  public final byte mode;
  public final Set names;

  public MethodFilter(Set names, byte mode) {
    this.mode = mode;
    this.names = names;
  }

  // Accepts non-abstract void methods; mode 0 treats an empty name set as "any name".
  @Override
  public final Object invoke(Object object) {
    byte b;
    Method method;
    Set set;
    boolean bl = false;
    Class cls = Void.TYPE;
    b = this.mode;
    set = this.names;
    method = (Method) object;
    switch (b) {
      case 0:
        // Calling getClass dereferences the argument, so a null method throws NullPointerException
        // before any check runs.
        method.getClass();
        if (!Modifier.isAbstract(method.getModifiers()) && Types.isSameType(method.getReturnType(),
            cls) && (set.isEmpty() || set.contains(method.getName()))) {
          bl = true;
        }
        break;
      default:
        method.getClass();
        if (!Modifier.isAbstract(method.getModifiers()) && Types.isSameType(method.getReturnType(),
            cls) && set.contains(method.getName())) {
          bl = true;
        }
        break;
    }
    if (bl) {
      return Boolean.TRUE;
    } else {
      return Boolean.FALSE;
    }
  }
}
