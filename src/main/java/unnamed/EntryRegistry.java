/*
 * Holds a single raw HashMap, created empty and never reassigned, with no access logic of its own.
 */
package unnamed;

import java.util.HashMap;

public final class EntryRegistry {

    public final HashMap entries;

    public EntryRegistry() {
        this.entries = new HashMap();
    }
}
