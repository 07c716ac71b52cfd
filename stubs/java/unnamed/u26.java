// Stand-in for kotlinx.serialization's plugin exceptions (renamed): hands on to kotlinx.
package unnamed;

public final class u26 {
    private u26() {
    }

    /** An element index the descriptor does not have: kotlinx throws UnknownFieldException. */
    public static void d(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
