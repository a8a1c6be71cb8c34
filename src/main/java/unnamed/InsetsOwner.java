/*
 * The owner of window insets.
 */
package unnamed;

public interface InsetsOwner {
}
