// Stand-in for androidx.compose.runtime snapshot lock (renamed): the lock state records copy under.
package unnamed;

public abstract class SnapshotLocks {
    public static final Object LOCK = new Object();
}
