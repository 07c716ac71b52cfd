package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keys are Strings and values are CacheEntry. A lookup or removal with any other type returns
 * false, null or the default without touching the map.
 */
public final class LruStringMap extends LinkedHashMap {
    public LruStringMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        return super.containsValue((CacheEntry) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (CacheEntry) super.get((String) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof String)) {
            return defaultValue;
        }
        // The default is cast to CacheEntry, so any other non-null default throws
        // ClassCastException.
        return (CacheEntry) super.getOrDefault((String) obj, (CacheEntry) defaultValue);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (!(obj2 instanceof CacheEntry)) {
            return false;
        }
        return super.remove((String) obj, (CacheEntry) obj2);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        // This is checked after each insertion. The 65th entry evicts the eldest, so the map holds
        // at most 64 entries. With accessOrder true, the eldest is the least recently accessed.
        return super.size() > 64;
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (CacheEntry) super.remove((String) obj);
    }
}
