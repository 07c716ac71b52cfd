package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Holds only a lock object for callers to synchronize on.
 */
public final class LockHolder {
    public final Object lock = new Object();

    public LockHolder() {
        // These collections are created but not kept.
        new LinkedHashMap<>();
        new LinkedHashSet<>();
    }
}
