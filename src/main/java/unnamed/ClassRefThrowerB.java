/*
 * Singleton Consumer3 whose accept always throws from Errors.unexpected on its first argument; its
 * static block calls Errors.build on ConfigOption.class nested through two bind and index levels,
 * indexes 2 and 3.
 */
package unnamed;

public final class ClassRefThrowerB implements Consumer3 {
    public static final ClassRefThrowerB INSTANCE = new ClassRefThrowerB();

    @Override
    public final void accept(Object srcRef, Object dstRef) {
        throw Errors.unexpected(srcRef);
    }

    static {
        Class<ConfigOption> first = ConfigOption.class;
        Class<ConfigOption> second = ConfigOption.class;
        Errors.build(Errors.bind(ConfigOption.class,
                Errors.index(Errors.bind(second, Errors.index(Errors.bind(first, new Arg(1)), 2)), 3)));
    }
}
