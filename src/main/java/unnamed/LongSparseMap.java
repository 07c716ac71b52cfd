/*
 * Immutable map from long keys to values, held as a sorted key array (keysVals), a parallel value
 * array (keys) and a size. put never changes the instance. It builds a new one that leaves out
 * null values and places the new pair in key order. indexOfKey binary-searches the sorted keys and
 * returns either the index or minus the insertion point minus one.
 */
package unnamed;

public final class LongSparseMap {
    public final Object[] keys;
    public final long[] keysVals;
    public final int size;

    public LongSparseMap(int size, long[] keysVals, Object[] keys) {
        this.size = size;
        this.keysVals = keysVals;
        this.keys = keys;
    }

    // Returns a new map without the null entries and with the value inserted in key order.
    public final LongSparseMap put(long key, Object value) {
        // Non-null values are counted across the whole value array, and the new arrays get that
        // count plus one.
        Object[] existing = this.keys;
        int count = 0;
        for (Object entry : existing) {
            if (entry != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        long[] oldKeys = this.keysVals;
        Object[] oldValues = this.keys;
        int oldSize = this.size;
        int target = 0;
        if (newSize > 1) {
            int source = 0;
            while (true) {
                // Live entries are copied in order until the first key greater than the new one,
                // where the new pair is inserted. For example, keys [1,3,5] with put(4,v) copy 1
                // and 3, insert 4 at index 2, and stop with source at 2.
                if (target >= newSize || source >= oldSize) {
                    break;
                }
                long currentKey = oldKeys[source];
                Object currentValue = oldValues[source];
                if (currentKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[target] = currentKey;
                    newValues[target] = currentValue;
                    target++;
                }
                source++;
            }
            // No larger key was found, so the new pair goes last, at index count.
            if (source == oldSize) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // The rest of the old entries are copied after the inserted pair. In the example
                // this adds 5, giving [1,3,4,5].
                while (target < newSize) {
                    long remainingKey = oldKeys[source];
                    Object remainingValue = oldValues[source];
                    if (remainingValue != null) {
                        newKeys[target] = remainingKey;
                        newValues[target] = remainingValue;
                        target++;
                    }
                    source++;
                }
            }
        } else {
            // No live entries remain, so the result holds only the new pair.
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongSparseMap(newSize, newKeys, newValues);
    }

    // Binary search over the sorted keys; a negative result means the key is absent.
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        // An empty map returns -1, meaning insertion point 0.
        if (high == -1) {
            return -1;
        }
        long[] sortedKeys = this.keysVals;
        int low = 0;
        if (high != 0) {
            while (low <= high) {
                int mid = (low + high) >>> 1;
                // The sign of the difference decides the direction. For example, keys [1,3,5] and
                // key 4: mid 1 (3 < 4) sets low to 2, then mid 2 (5 > 4) sets high to 1, and the
                // loop exits returning -3, meaning insertion point 2.
                long diff = sortedKeys[mid] - key;
                if (diff < 0) {
                    low = mid + 1;
                } else if (diff <= 0) {
                    return mid;
                } else {
                    high = mid - 1;
                }
            }
            return -(low + 1);
        }
        // With a single key: 0 on a match, -1 if the key belongs before it, -2 if after it.
        long first = sortedKeys[0];
        if (first == key) {
            return 0;
        }
        return first > key ? -1 : -2;
    }
}
