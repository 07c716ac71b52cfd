// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (renamed): a reference to a top-level function, the same base as FunctionReference.
package unnamed;

public class StaticFunctionRef extends FunctionReferenceImpl {
    public StaticFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
