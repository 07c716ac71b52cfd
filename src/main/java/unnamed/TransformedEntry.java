/*
 * Map entry view whose key is read straight from the wrapped entry and whose value is recomputed
 * on every getValue call by applying transform to that entry's current key and value.
 */
package unnamed;

import java.util.Map;

public final class TransformedEntry extends MapEntryBase {
    public final Map.Entry entry;
    public final BinaryOperation transform;

    public TransformedEntry(Map.Entry entry, BinaryOperation transform) {
        super((byte) 0, false);
        this.entry = entry;
        this.transform = transform;
    }

    @Override
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        return this.transform.apply2(this.entry.getKey(), this.entry.getValue());
    }
}
