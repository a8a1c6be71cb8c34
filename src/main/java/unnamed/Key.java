/*
 * A key of a data context.
 */
package unnamed;

public interface Key {
}
