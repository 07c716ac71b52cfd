/*
 * Holds a single LinkedHashMap, so iterating the entries follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
