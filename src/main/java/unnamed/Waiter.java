/*
 * A suspended caller that a freed slot resumes.
 */
package unnamed;

public interface Waiter {
  void resume(Object value);
}
