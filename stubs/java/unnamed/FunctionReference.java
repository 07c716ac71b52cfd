// Stand-in for kotlin.jvm.internal.FunctionReference (renamed): the real FunctionReferenceImpl, its receiver also under d.
package unnamed;

/**
 * Unlike Kotlin, where FunctionReferenceImpl extends FunctionReference, this stub
 * FunctionReference extends Kotlin's FunctionReferenceImpl.
 */
public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl implements FunctionRef {
    public final Object d;

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.d = getBoundReceiver();
    }

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.d = receiver;
    }
}
