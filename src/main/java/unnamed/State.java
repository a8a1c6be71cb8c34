/*
 * The state content is shown with.
 */
package unnamed;

public interface State {
}
