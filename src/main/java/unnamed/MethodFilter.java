/*
 * Filters reflected methods for a Predicate: invoke casts its argument to Method and answers
 * Boolean.TRUE only for non-abstract methods whose return type Types.equal matches void and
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
    boolean accepted = false;
    // A null method throws NullPointerException at the first check.
    Method method = (Method) object;
    switch (this.mode) {
      case 0:
        if (!Modifier.isAbstract(method.getModifiers()) && Types.equal(method.getReturnType(),
            Void.TYPE) && (names.isEmpty() || names.contains(method.getName()))) {
          accepted = true;
        }
        break;
      default:
        if (!Modifier.isAbstract(method.getModifiers()) && Types.equal(method.getReturnType(),
            Void.TYPE) && names.contains(method.getName())) {
          accepted = true;
        }
        break;
    }
    return accepted;
  }
}
