/*
 * Enumerates the map entries of an ExifBuilder, returning each one as a fresh HashMap copy, so
 * callers can change the maps they receive without changing the builder's own entries.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public final class CopyingMapEnumeration implements Enumeration {
    public final Enumeration source;

    public CopyingMapEnumeration(ExifBuilder builder) {
        this.source = Collections.enumeration(builder.entries);
    }

    @Override
    public final boolean hasMoreElements() {
        return this.source.hasMoreElements();
    }

    @Override
    public final Object nextElement() {
        // Throws ClassCastException if an element is not a Map.
        return new HashMap<>((Map)this.source.nextElement());
    }
}
