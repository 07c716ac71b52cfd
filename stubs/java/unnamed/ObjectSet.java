// Stand-in for androidx.collection MutableObjectIntMap (renamed): keys with an int each, kept in the open-addressing layout the readers walk (metadata groups of eight control bytes; a byte below 0x80 marks a full slot). Entries are kept densely from slot 0.
package unnamed;

public final class ObjectSet {
    public int size;
    public Object[] keys = new Object[0];
    public Object[] elements = keys;
    public int[] hashes = new int[0];
    public long[] metadata = EmptyLongs.EMPTY_GROUP;

    /** Adds element with the value 1; false if it is there already. */
    public boolean add(Object element) {
        return put(element, 1);
    }

    /** Sets the value of key; true when key is new. */
    public boolean put(Object key, int value) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                hashes[i] = value;
                return false;
            }
        }
        if (size == keys.length || size >= capacity()) {
            int capacity = (Math.max(size + 1, 7) + 8) / 8 * 8 - 1;
            keys = java.util.Arrays.copyOf(keys, capacity);
            hashes = java.util.Arrays.copyOf(hashes, capacity);
            elements = keys;
        }
        keys[size] = key;
        hashes[size] = value;
        size++;
        writeMetadata();
        return true;
    }

    private int capacity() {
        return keys.length;
    }

    /** Control bytes: full (0x00) for the first size slots, empty (0x80) after, the sentinel (0xFF) at capacity. */
    private void writeMetadata() {
        int capacity = capacity();
        long[] meta = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(meta, -1L);
        for (int slot = 0; slot <= capacity; slot++) {
            long control = slot < size ? 0x00L : slot < capacity ? 0x80L : 0xFFL;
            int word = slot >> 3;
            int shift = (slot & 7) << 3;
            meta[word] = (meta[word] & ~(0xFFL << shift)) | (control << shift);
        }
        metadata = meta;
    }
}
