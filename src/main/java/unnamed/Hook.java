/*
 * Marks a listener that is hooked into an update source.
 */
package unnamed;

public interface Hook {
}
