/*
 * Static helpers that always throw with the given message. They throw IllegalArgumentException,
 * IllegalStateException or IndexOutOfBoundsException. One IllegalStateException variant is typed
 * to return Void so it can sit in an expression; none of them ever returns.
 */
package unnamed;

public abstract class Failures {

    public static final void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failIllegalStateAsVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
