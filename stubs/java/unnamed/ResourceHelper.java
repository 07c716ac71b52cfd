// Stand-in for kotlin.jdk7.AutoCloseableKt.closeFinally (renamed): closes, keeping a close failure as suppressed by the pending one.
package unnamed;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static void closeQuietly(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
