/*
 * A singleton consumer whose accept always throws the error that Errors.unsupported builds for its
 * first argument. Its static block wraps AdapterTarget seven times, with indexes 1 through 7, and
 * seals the resulting chain.
 */
package unnamed;

public final class TypeAdapterRegistrar implements Consumer3 {
    public static final TypeAdapterRegistrar INSTANCE = new TypeAdapterRegistrar();

    static {
        Errors.seal(Errors.wrap(AdapterTarget.class,
                Errors.withIndex(Errors.wrap(AdapterTarget.class,
                Errors.withIndex(Errors.wrap(AdapterTarget.class,
                Errors.withIndex(Errors.wrap(AdapterTarget.class,
                Errors.withIndex(Errors.wrap(AdapterTarget.class,
                Errors.withIndex(Errors.wrap(AdapterTarget.class,
                Errors.withIndex(Errors.wrap(AdapterTarget.class, new IndexedAdapter(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
