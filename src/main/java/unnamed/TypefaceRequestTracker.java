/*
 * Holds shared mutable state: two initially empty key sets, pending and completed, and a loaded
 * flag that starts false.
 */
package unnamed;

import java.util.HashSet;

public final class TypefaceRequestTracker
{
    public final HashSet pendingKeys;
    public final HashSet completedKeys;
    public boolean loaded;
    
    public TypefaceRequestTracker() {
        this.pendingKeys = new HashSet();
        this.completedKeys = new HashSet();
    }
}
