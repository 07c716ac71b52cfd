// Stand-in for kotlinx.serialization's plugin exceptions (renamed): hands on to kotlinx.
package unnamed;

public final class ErrorLogs {
    private ErrorLogs() {
    }

    /** An element index the descriptor does not have: kotlinx throws UnknownFieldException. */
    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
