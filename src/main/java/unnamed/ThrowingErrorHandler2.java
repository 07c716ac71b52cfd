/*
 * Singleton handler whose accept throws the exception built by Errors.wrap from its first
 * argument, ignoring the second. Loading the class also registers a nested ProtoOption error
 * binding.
 */
package unnamed;

public final class ThrowingErrorHandler2 implements Consumer3 {
    public static final ThrowingErrorHandler2 INSTANCE = new ThrowingErrorHandler2();

    static {
        Errors.register(Errors.bind(ProtoOption.class, Errors.chain(Errors.bind(ProtoOption.class, Errors.chain(Errors.bind(ProtoOption.class, Errors.chain(Errors.bind(ProtoOption.class, new ProtoOptionValidator(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object source, Object error) {
        throw Errors.wrap(source);
    }
}
