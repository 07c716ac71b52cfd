// Stand-in for a named-instance cache (renamed): one instance a name, kept in instances, with the key it was made for.
package unnamed;

import java.util.HashMap;

public final class InstanceCache {
    public static final HashMap instances = new HashMap();
    public final Object key;
    public final String name;

    public InstanceCache(Object key, String name) {
        this.key = key;
        this.name = name;
    }
}
