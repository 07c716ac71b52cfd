// Stand-in for androidx.collection MutableObjectIntMap (renamed): keys with an int each, kept in the open-addressing layout the readers walk (metadata groups of eight control bytes; a byte below 0x80 marks a full slot). Entries are kept densely from slot 0.
package unnamed;

public final class ObjectSet {
    public int size;
    public Object[] keys = new Object[0];
    public int[] hashes = new int[0];
    public long[] metadata = EmptyLongs.EMPTY_GROUP;
}
