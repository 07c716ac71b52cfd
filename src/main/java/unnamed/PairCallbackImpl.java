/*
 * Consumer singleton whose class initializer installs a binding for BoundType, and whose put
 * always throws.
 */
package unnamed;

public final class PairCallbackImpl implements Consumer3 {
    public static final PairCallbackImpl INSTANCE = new PairCallbackImpl();

    static {
        Bindings.install(Bindings.bind(BoundType.class, new BindingFactory(1)));
    }

    @Override
    public final void put(Object a, Object b) {
        // The throwable built from the first argument is thrown; the second argument is ignored.
        throw Bindings.unsupported(a);
    }
}
