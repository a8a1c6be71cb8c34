/*
 * Base of the state objects that keep their values in snapshot records.
 */
package unnamed;

public abstract class StateObjectBase {
}
