// Stand-in for kotlin.enums.EnumEntries (renamed): the read-only list of an enum's constants in declaration order; also made with a count, which nothing reads.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EntryList extends AbstractList {
    public final List entries;

    public EntryList(List entries, int count) {
        this.entries = Collections.unmodifiableList(entries);
    }

    /** The entries of an enum, from its values() array. */
    public EntryList(Object[] values) {
        this(Arrays.asList(values.clone()), values.length);
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
