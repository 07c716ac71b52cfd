// Stand-in for kotlin's outlined exception raising (require/check/error, renamed): each member throws.
package unnamed;

public class Logger3 {
    public Logger3(byte kind) {
    }

    public static void argumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void logWarning(String message) {
        throw new IllegalStateException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportArgumentError(String message) {
        throw new IllegalArgumentException(message);
    }
}
