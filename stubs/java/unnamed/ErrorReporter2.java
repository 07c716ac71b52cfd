// Stand-in for kotlinx.serialization's plugin exceptions (renamed): hands on to kotlinx.
package unnamed;

public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    /** An element index the descriptor does not have: kotlinx throws UnknownFieldException. */
    public static void reportUnknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    /** An element index the descriptor does not have: kotlinx throws UnknownFieldException. */
    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    /** An element index the descriptor does not have: kotlinx throws UnknownFieldException. */
    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    /** An element index the descriptor does not have: kotlinx throws UnknownFieldException. */
    public static void reportError(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    /** A branch the compiler could not prove unreachable. */
    public static void report() {
        throw new IllegalStateException();
    }

    /** A state a switch does not handle (Media3's unexpected-state check). */
    public static void reportUnexpected() {
        throw new IllegalStateException();
    }
}
