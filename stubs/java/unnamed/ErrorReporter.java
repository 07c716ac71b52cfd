// Stand-in for the outlined throw helpers R8 gives kotlin's require/error calls (renamed): report(message) throws IllegalArgumentException, report(cause) rethrows it wrapped.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
