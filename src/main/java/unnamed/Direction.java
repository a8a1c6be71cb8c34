/*
 * Layout direction.
 */
package unnamed;

public enum Direction {
  LTR, RTL
}
