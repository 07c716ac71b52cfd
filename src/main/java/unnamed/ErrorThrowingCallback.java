/*
 * A shared singleton whose handle always throws whatever Errors.wrap builds from its first
 * argument, ignoring the second. Loading the class also runs Errors.check over a ConfigOption
 * mapper chain.
 */
package unnamed;

public final class ErrorThrowingCallback implements Consumer3
{
    public static final ErrorThrowingCallback INSTANCE;
    
    static {
        INSTANCE = new ErrorThrowingCallback();
        final Class<ConfigOption> clazz = ConfigOption.class;
        Errors.check(Errors.withMapper(ConfigOption.class, Errors.limit(Errors.withMapper(clazz, new ErrorMapper(1)), 2)));
    }
    
    @Override
    public final void handle(final Object o, final Object o2) {
        throw Errors.wrap(o);
    }
}
