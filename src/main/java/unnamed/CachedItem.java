/*
 * Mutable pair of a key object and a main-axis size, with a shared default companion and a
 * readable toString.
 */
package unnamed;

public final class CachedItem {
    public static final CacheCompanion DEFAULT = new CacheCompanion((byte) 15);
    public Object key;
    public int mainAxisSize;

    @Override
    public final String toString() {
        Object obj = this.key;
        int i = this.mainAxisSize;
        return "CachedItem(key=" + obj + ", mainAxisSize=" + i + ")";
    }
}
