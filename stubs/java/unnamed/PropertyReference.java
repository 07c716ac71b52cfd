// Stand-in for kotlin.jvm.internal.PropertyReference1Impl (renamed): an unbound property reference; subclasses read the property in get(receiver).
package unnamed;

public abstract class PropertyReference extends KotlinPropertyReference {
    public PropertyReference(Class owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }

    public abstract Object get(Object receiver);
}
