/*
 * Mutable, serializable holder for one long whose string form is that long's decimal value.
 */
package unnamed;

import java.io.Serializable;

public final class CacheEntry2 implements Serializable {

    public long value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
