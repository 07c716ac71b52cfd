// Stand-in for library argument checks (renamed, R8-merged: Compose require, AndroidX/Media3 Preconditions): a failed
// check throws IllegalArgumentException with the message; requireNonNull throws NullPointerException.
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
