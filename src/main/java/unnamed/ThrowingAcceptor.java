/*
 * Provides a singleton two-argument consumer whose accept throws the exception that
 * CanvasRestore.fail builds from the first argument; the second argument is ignored. Loading the
 * class first registers three nested ConfigOption bindings around a Mapper, chained with levels 2
 * and 3.
 */
package unnamed;

public final class ThrowingAcceptor implements Consumer3 {
    public static final ThrowingAcceptor INSTANCE = new ThrowingAcceptor();

    static {
        CanvasRestore.register(CanvasRestore.bind(ConfigOption.class, CanvasRestore.chain(CanvasRestore.bind(ConfigOption.class, CanvasRestore.chain(CanvasRestore.bind(ConfigOption.class, new Mapper(1)), 2)), 3)));
    }

    @Override
    public final void accept(java.lang.Object obj, java.lang.Object obj2) {
        throw CanvasRestore.fail(obj);
    }
}
