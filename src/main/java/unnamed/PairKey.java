/*
 * Key built from a KeyVariant and an Integer version read from a builder. equals and hashCode use
 * those two fields plus two slots that are always null.
 */
package unnamed;

import java.util.Arrays;

public final class PairKey {
    public final KeyVariant key;
    public final Integer version;

    public PairKey(final PairKeyBuilder builder) {
        // The builder values are cast here, so a value of the wrong type fails at construction
        // with ClassCastException.
        this.key = (KeyVariant) builder.key;
        this.version = (Integer) builder.version;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof PairKey && CommonUtils.equal(this.key, ((PairKey)o).key) && CommonUtils.equal(this.version, ((PairKey)o).version) && CommonUtils.equal(null, null) && CommonUtils.equal(null, null));
    }

    @Override
    public final int hashCode() {
        final Object[] array = new Object[4];
        final Integer version = this.version;
        array[0] = this.key;
        array[1] = version;
        array[2] = null;
        array[3] = null;
        // Arrays.hashCode over [key, version, null, null]. Each null slot adds 0 but still
        // multiplies the running hash by 31.
        return Arrays.hashCode(array);
    }
}
