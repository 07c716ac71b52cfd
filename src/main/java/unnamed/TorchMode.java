/*
 * Immutable int wrapper with value-based equality, hashing and text.
 */
package unnamed;

public final class TorchMode {
    public final int value;

    public TorchMode(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null or another type gives false; distinct instances with equal values compare equal.
        if (!(obj instanceof TorchMode)) {
            return false;
        }
        return this.value == ((TorchMode) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "TorchMode(value=" + this.value + ")";
    }
}
