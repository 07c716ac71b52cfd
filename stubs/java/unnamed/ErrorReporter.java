// Stand-in for the outlined throw helpers R8 gives kotlin's require/error calls (renamed): report(message) throws IllegalArgumentException.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
