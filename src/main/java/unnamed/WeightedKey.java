/*
 * Pairs a Float weight with a mutable Payload as a comparable key. Two keys are equal when their
 * weights are equal and their values are equal under areEqual, and a null value is allowed. A null
 * weight throws NullPointerException in both equals and hashCode.
 */
package unnamed;

public final class WeightedKey {
    public final Float weight;
    public Payload value;

    public WeightedKey(Float f, Payload payload) {
        this.weight = f;
        this.value = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof WeightedKey)) {
            WeightedKey weightedKey = (WeightedKey) obj;
            if (weightedKey.weight.equals(this.weight) && Objects2.areEqual(weightedKey.value, this.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash depends on value, so changing value after insertion into a hashed collection
        // changes the key's bucket.
        return (this.value == null ? 0 : this.value.hashCode()) + HashUtil.combine(0, this.weight.hashCode() * 31, 31);
    }
}
