// Stand-in for a renamed scope wrapper: holds one context (under every field name its subclasses read) and copies
// itself into a new wrapper of the same class around the same context.
package unnamed;

public abstract class AbstractScope implements Scoped {
    public final Context2 c;
    public final Context2 context;
    public final Context2 target;
    public final Context2 core;
    public final Context2 source;
    public final Context2 node;

    public AbstractScope(Context2 context) {
        this.c = context;
        this.context = context;
        this.target = context;
        this.core = context;
        this.source = context;
        this.node = context;
    }

    /** A new wrapper of this class around the same context. */
    public AbstractScope copy() {
        try {
            java.lang.reflect.Constructor<? extends AbstractScope> ctor = getClass().getDeclaredConstructor(Context2.class);
            ctor.setAccessible(true);
            return ctor.newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy " + getClass().getName(), e);
        }
    }

    public AbstractScope copyScope() {
        return copy();
    }

    public AbstractScope duplicate() {
        return copy();
    }

    public AbstractScope copyNode() {
        return copy();
    }

    @Override
    public Context2 getDelegate() {
        return context;
    }

    @Override
    public Context2 context() {
        return context;
    }

    @Override
    public Context2 getTarget() {
        return context;
    }

    @Override
    public Context2 getCore() {
        return context;
    }

    @Override
    public Context2 getSource() {
        return context;
    }

    @Override
    public Context2 getContext() {
        return context;
    }

    @Override
    public Context2 getNode() {
        return context;
    }
}
