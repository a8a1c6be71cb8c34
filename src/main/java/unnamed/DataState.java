/*
 * The state of one piece of loaded data.
 */
package unnamed;

public interface DataState {
}
