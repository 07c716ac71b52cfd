// Stand-in for kotlin.io.CloseableKt (renamed): closes a resource after a use block, keeping the block's failure.
package unnamed;

public final class StreamClosing {
    private StreamClosing() {
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
