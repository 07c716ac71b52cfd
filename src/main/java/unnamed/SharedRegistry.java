/*
 * Static shared state: a lock object, an insertion-ordered map and an initialized flag.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class SharedRegistry {
    public static final Object LOCK = new Object();
    public static final LinkedHashMap entries = new LinkedHashMap();
    public static boolean initialized;
}
