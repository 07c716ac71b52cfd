// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl (renamed): the same base as FunctionReference.
package unnamed;

public class ob3 extends FunctionReference {
    public ob3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
