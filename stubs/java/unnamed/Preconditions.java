// Stand-in for kotlin's outlined require/check failures (renamed): each throws.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void a(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
