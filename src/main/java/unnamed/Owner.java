/*
 * The owner content is shown for.
 */
package unnamed;

public interface Owner {
}
