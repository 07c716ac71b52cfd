/*
 * Singleton Consumer3 whose accept never returns normally: it throws whatever Errors.unexpected
 * builds from the first argument and ignores the second. Loading the class runs a static block
 * that passes ConfigOption.class to Errors.build, nested through Errors.bind and Errors.index
 * calls with indexes 2 to 5 around an Arg(1).
 */
package unnamed;

public final class ClassRefThrowerA implements Consumer3 {
    public static final ClassRefThrowerA INSTANCE = new ClassRefThrowerA();
    static {
        Class<ConfigOption> first = ConfigOption.class;
        Class<ConfigOption> second = ConfigOption.class;
        Class<ConfigOption> third = ConfigOption.class;
        Class<ConfigOption> fourth = ConfigOption.class;
        Errors.build(Errors.bind(ConfigOption.class,
                Errors.index(Errors.bind(fourth, Errors.index(Errors.bind(third, Errors.index(Errors.bind(second,
                        Errors.index(Errors.bind(first, new Arg(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object value, Object other) {
        throw Errors.unexpected(value);
    }
}
