/*
 * Immutable pair of a DataKey and a byte array, holding the same array reference that was passed
 * in.
 */
package unnamed;

public final class KeyedBytes {
    public final DataKey key;
    public final byte[] bytes;

    public KeyedBytes(DataKey key, byte[] bytes) {
        this.key = key;
        this.bytes = bytes;
    }
}
