/*
 * An Invocable that also reports its arity as an integer through getArity.
 */
package unnamed;

public interface ArityFunction extends Invocable {
    int getArity();
}
