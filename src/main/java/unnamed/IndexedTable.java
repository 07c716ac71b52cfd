/*
 * Pairs a CueList built by CueList.copyOf from the given list with an index array stored as
 * passed; both kind values build it the same way.
 */
package unnamed;

public final class IndexedTable {
    public final CueList entries;
    public final int[] indices;

    public IndexedTable(ObjectArrayList list, int[] indices, byte kind) {
        switch (kind) {
            case 1:
                entries = CueList.copyOf(list);
                this.indices = indices;
                return;
            default:
                entries = CueList.copyOf(list);
                this.indices = indices;
                return;
        }
    }
}
