/*
 * Picks the declared, non-abstract methods of a class that a HookInterceptor kind can answer for:
 * 6 and 7 take boolean methods (forced false by interceptor kinds 5 and 6); 8 and 9 take boolean,
 * void and object methods (interceptor 8 and 9 answer false or null); 10, 11 and 12 take void and
 * object methods (the silencer answers null); 13 takes onStartCommand (answered 2); 14 takes update
 * and delete (answered 0); 15, 16 and 17 take void and object methods (answered null). Any other
 * kind takes nothing.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class KindFilter implements Predicate {
  public final byte kind;

  public KindFilter(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke(Object object) {
    Method method = (Method) object;
    if (Modifier.isAbstract(method.getModifiers())) {
      return Boolean.FALSE;
    }
    Class<?> type = method.getReturnType();
    boolean nullable = type == void.class || !type.isPrimitive();
    boolean accepted;
    switch (kind) {
      case 6:
      case 7:
        accepted = type == boolean.class;
        break;
      case 8:
      case 9:
        accepted = nullable || type == boolean.class;
        break;
      case 10:
      case 11:
      case 12:
      case 15:
      case 16:
      case 17:
        accepted = nullable;
        break;
      case 13:
        accepted = type == int.class && method.getName().equals("onStartCommand");
        break;
      case 14:
        accepted = type == int.class
            && (method.getName().equals("update") || method.getName().equals("delete"));
        break;
      default:
        accepted = false;
    }
    return accepted;
  }
}
