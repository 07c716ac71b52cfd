// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (renamed): the same base as FunctionReference.
package unnamed;

public class BoundFunctionReference extends FunctionReference {
    public BoundFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
