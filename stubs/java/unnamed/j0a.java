// Stand-in for the AndroidX Preconditions checks (renamed): argument, state and null checks that throw with the given message.
package unnamed;

public final class j0a {
    private j0a() {}

    /** checkArgument: IllegalArgumentException(message) unless ok. */
    public static void a(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkArgument with no message. */
    public static void b(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException();
        }
    }

    /** checkNotNull: NullPointerException(message) for null, else the value. */
    public static Object d(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** checkState: IllegalStateException(message) unless ok. */
    public static void e(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
