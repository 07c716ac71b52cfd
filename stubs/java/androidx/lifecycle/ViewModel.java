// Stand-in for androidx.lifecycle.ViewModel: keeps closeables (viewModelScope's among them) and closes them, then
// calls onCleared, when cleared.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewModel {
    private final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();
    private boolean cleared;

    protected void onCleared() {
    }

    public final void addCloseable(String key, AutoCloseable closeable) {
        synchronized (closeables) {
            if (cleared) {
                closeQuietly(closeable);
                return;
            }
            closeables.put(key, closeable);
        }
    }

    public final AutoCloseable getCloseable(String key) {
        synchronized (closeables) {
            return closeables.get(key);
        }
    }

    public final void clear() {
        synchronized (closeables) {
            cleared = true;
            for (AutoCloseable closeable : closeables.values()) {
                closeQuietly(closeable);
            }
            closeables.clear();
        }
        onCleared();
    }

    private static void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
