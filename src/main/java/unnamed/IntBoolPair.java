/*
 * Immutable int and boolean pair with value equality.
 */
package unnamed;

public final class IntBoolPair {
    public final int number;
    public final boolean value;

    public IntBoolPair(int i, boolean z) {
        this.number = i;
        this.value = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so a subclass instance is never equal.
        if (obj != null && IntBoolPair.class == obj.getClass()) {
            IntBoolPair intBoolPair = (IntBoolPair) obj;
            return this.number == intBoolPair.number && this.value == intBoolPair.value;
        }
        return false;
    }

    /**
     * For example, number 2 with true hashes to 2*31+1 = 63, and with false to 62.
     */
    @Override
    public final int hashCode() {
        return (this.number * 31) + (this.value ? 1 : 0);
    }
}
