/*
 * Creates state cells.
 */
package unnamed;

public final class StateCells {
  private StateCells() {
  }

  /**
   * Each call returns a new, independent cell; the volatile field makes a value set on one thread
   * visible to reads on another.
   */
  public static StateCell mutableStateOf(Object initial) {
    return new StateCell() {
      private volatile Object value = initial;

      @Override
      public Object getValue() {
        return value;
      }

      @Override
      public void setValue(Object value) {
        this.value = value;
      }
    };
  }
}
