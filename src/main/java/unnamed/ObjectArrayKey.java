/*
 * Modifier key whose equality and hash depend only on the contents of the keys array, compared
 * element by element, with a fixed constant added to the hash; the holder passed to the superclass
 * plays no part in equality.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectArrayKey extends Modifier2 {
    public final Object[] keys;

    public ObjectArrayKey(Object[] keys, ComposeLambdaHolder holder) {
        super(holder);
        this.keys = keys;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectArrayKey) {
            ObjectArrayKey other = (ObjectArrayKey) o;
            if (Arrays.equals(keys, other.keys)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(keys) + 1799821008;
    }
}
