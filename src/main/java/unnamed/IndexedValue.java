/*
 * Immutable pairing of a GroupEntry with an int index, both fixed at construction.
 */
package unnamed;

public final class IndexedValue {
    public final GroupEntry value;
    public final int index;

    public IndexedValue(final GroupEntry value, final int index) {
        super();
        this.value = value;
        this.index = index;
    }
}
