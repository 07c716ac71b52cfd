// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (renamed): the same base as FunctionReference.
package unnamed;

public class FunctionReferenceImpl extends FunctionReference {
    public FunctionReferenceImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
