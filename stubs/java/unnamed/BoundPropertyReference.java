// Stand-in for kotlin.jvm.internal.PropertyReference0Impl (renamed): a property reference bound to its receiver; subclasses read it in get().
package unnamed;

public abstract class BoundPropertyReference extends KotlinPropertyReference implements ReflectedProperty {
    public BoundPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected KCallable computeReflected() {
        return this;
    }

    public abstract Object get();

    public Object getCurrent() {
        return get();
    }

    public KCallable asDelegate() {
        return this;
    }
}
