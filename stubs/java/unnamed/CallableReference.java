// Stand-in for kotlin.jvm.internal.CallableReference (renamed): what a reference names (owner, name, signature) and its bound receiver.
package unnamed;

/**
 * The reflected field is never filled here, whereas Kotlin's compute() caches the result of
 * computeReflected() in it.
 */
public abstract class CallableReference implements KCallable, java.io.Serializable {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    public transient KCallable reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    protected abstract KCallable computeReflected();

    public Object getOwner() {
        if (owner == null) {
            return null;
        }
        return isTopLevel ? kotlin.jvm.internal.Reflection.getOrCreateKotlinPackage(owner) : kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(owner);
    }
}
