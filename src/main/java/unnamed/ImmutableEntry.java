/*
 * A map entry whose key and value are fixed at construction: getKey and getValue return them
 * directly, and setValue always throws UnsupportedOperationException, so callers cannot change an
 * entry through it.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableEntry extends MapEntryBase implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object obj, Object obj2) {
        super((byte) 1, false);
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }
}
