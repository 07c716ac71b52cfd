/*
 * Holds DEFAULT_TIMEOUT, a 100-millisecond duration computed once in the static initializer.
 */
package unnamed;

public abstract class Timeouts {
    public static final long DEFAULT_TIMEOUT;

    static {
        TickSource source = TimeSources.defaultSource;
        DEFAULT_TIMEOUT = Duration2.toDuration(100, TimeUnit2.MILLISECONDS);
    }
}
