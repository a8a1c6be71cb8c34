/*
 * Base of the function objects: keeps the number of arguments the function takes.
 */
package unnamed;

public abstract class LambdaBase implements ArityFunction {
  public final int arity;

  public LambdaBase(int arity) {
    this.arity = arity;
  }

  @Override
  public int getArity() {
    return arity;
  }
}
