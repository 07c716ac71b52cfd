// Stand-in for kotlin.io / kotlinx.coroutines closing helpers (renamed, R8-merged holder): close(scope, cause) cancels a
// coroutine scope, closeFinally is kotlin.io's; an instance is a set of closeables that close() closes together.
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;

public final class Closeables {
    private final ArrayList<AutoCloseable> closeables = new ArrayList<>();

    /** Closes every held closeable once; the first failure is thrown after all were tried. */
    public void close() {
        ArrayList<AutoCloseable> items;
        synchronized (closeables) {
            items = new ArrayList<>(closeables);
            closeables.clear();
        }
        RuntimeException failure = null;
        for (AutoCloseable item : items) {
            try {
                item.close();
            } catch (Exception e) {
                if (failure == null) {
                    failure = new RuntimeException(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
