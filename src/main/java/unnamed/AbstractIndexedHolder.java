/*
 * Holds an index, a format group and a slot, and reads the format at that slot once when built;
 * subclasses supply count().
 */
package unnamed;

public abstract class AbstractIndexedHolder {
    public final int index;
    public final FormatGroup table;
    public final int slot;
    public final Format entry;

    public AbstractIndexedHolder(int index, FormatGroup table, int slot) {
        this.index = index;
        this.table = table;
        this.slot = slot;
        // Read eagerly, so slot must lie within table.formats or construction throws, and later
        // changes to that array slot are not seen here.
        this.entry = table.formats[slot];
    }

    public boolean matches(AbstractIndexedHolder other) {
        // Only checks the type; the base holder never matches.
        IndexedFormatHolder holder = (IndexedFormatHolder) other;
        return false;
    }

    public abstract int count();
}
