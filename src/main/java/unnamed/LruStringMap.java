package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keys are Strings and values are SessionRef. A lookup or removal with any other type returns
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
        if (!(obj instanceof SessionRef)) {
            return false;
        }
        return super.containsValue((SessionRef) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (SessionRef) super.get((String) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object defaultValue) {
        if (!(obj instanceof String)) {
            return defaultValue;
        }
        // The default is cast to SessionRef, so any other non-null default throws
        // ClassCastException.
        return (SessionRef) super.getOrDefault((String) obj, (SessionRef) defaultValue);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (!(obj2 instanceof SessionRef)) {
            return false;
        }
        return super.remove((String) obj, (SessionRef) obj2);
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
        return (SessionRef) super.remove((String) obj);
    }
}
