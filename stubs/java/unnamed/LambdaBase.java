// Stand-in for kotlin.jvm.internal.Lambda (renamed): the base of lambdas of a given arity.
package unnamed;

public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
