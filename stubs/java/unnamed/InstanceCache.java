// Stand-in for a named-instance cache (renamed): one instance a name, kept in instances.
package unnamed;

import java.util.HashMap;

public final class InstanceCache {
    public static final HashMap instances = new HashMap();
    public String name;
}
