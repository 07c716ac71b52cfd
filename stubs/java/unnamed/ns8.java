// Stand-in for a boxed androidx.compose.ui packed two-float value (Offset / Velocity, renamed).
package unnamed;

public final class ns8 {
    public final long packedValue;

    public ns8(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ns8 && ((ns8) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
