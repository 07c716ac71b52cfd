package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

/**
 * [EnumEntries] implementation that stores all enum entries in an array.
 */
public final class EnumEntriesList extends ReadOnlyListBase implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super(0);
        this.entries = entries;
    }

    @Override
    public final int b() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum) {
            Enum entry = (Enum) element;
            Enum[] entries = this.entries;
            // Check by identity
            if ((Enum) ArrayUtils.A(entry.ordinal(), entries) == entry) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        if (index >= 0 && index < length) {
            return entries[index];
        }
        ListErrors.n(BuilderHelpers.i(index, length, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if ((Enum) ArrayUtils.A(ordinal, entries) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        // Check by identity
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        if ((Enum) ArrayUtils.A(ordinal, entries) == entry) {
            return ordinal;
        }
        return -1;
    }
}
