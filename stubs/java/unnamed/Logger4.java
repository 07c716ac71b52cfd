// Stand-in for kotlin's outlined exception raising (require/check/error, renamed): each member throws.
package unnamed;

public class Logger4 {
    public Logger4(byte kind) {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
