// Stand-in for kotlin.jvm.internal.Lambda: the real base of lambdas of a given arity.
package unnamed;

public abstract class Lambda extends kotlin.jvm.internal.Lambda {
    public Lambda(int arity) {
        super(arity);
    }
}
