/*
 * Static helpers that always throw: a throws IllegalArgumentException and b throws
 * IllegalStateException, each with the given message.
 */
package unnamed;

public abstract class PreconditionUtils {
    public static final void a(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void b(String str) {
        throw new IllegalStateException(str);
    }
}
