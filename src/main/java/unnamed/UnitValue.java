/*
 * The single "no value" result of functions and resumed waiters.
 */
package unnamed;

public final class UnitValue {
  public static final UnitValue INSTANCE = new UnitValue();

  private UnitValue() {
  }

  @Override
  public String toString() {
    return "Unit";
  }
}
