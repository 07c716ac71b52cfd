/*
 * Predicate with three modes chosen by `kind`. 0 accepts map entries with a non-null key, 1
 * accepts non-null strings, and any other value accepts only the `com.apple.iTunes` / `iTunSMPB`
 * metadata tag.
 */
package unnamed;

import java.util.Map;

public final class EntryFilter implements ItemPredicate {
    public final byte kind;

    @Override
    public final boolean apply(Object obj) {
        byte b = this.kind;
        if (b == 0) {
            return ((Map.Entry) obj).getKey() != null;
        }
        if (b == 1) {
            return ((String) obj) != null;
        }
        MetadataTag tag = (MetadataTag) obj;
        return tag.mean.equals("com.apple.iTunes") && tag.name.equals("iTunSMPB");
    }

    public EntryFilter(byte b) {
        this.kind = b;
    }
}
