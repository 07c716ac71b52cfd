package unnamed;

/**
 * The static block registers with Errors when the class loads. accept always throws.
 */
public final class ErrorThrower implements Consumer3 {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    static {
        Class<ConfigOption> type = ConfigOption.class;
        Errors.register(Errors.forType(ConfigOption.class, Errors.withCount(Errors.forType(type, new Mapper(1)), 2)));
    }

    @Override
    public void accept(Object object, Object value) {
        throw Errors.unsupported(object);
    }
}
