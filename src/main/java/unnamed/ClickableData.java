/*
 * Wraps an optional click callback that is compared by reference. Bit 0 of the mask drops the
 * callback, so DEFAULT, built with 63, has none.
 */
package unnamed;

public final class ClickableData {
    public static final ClickableData DEFAULT = new ClickableData(63, null);
    public final Callback3 onClick;

    public ClickableData(int i, Callback3 callback3) {
        callback3 = (i & 1) != 0 ? null : callback3;
        this.onClick = callback3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ClickableData) && this.onClick == ((ClickableData) obj).onClick;
    }

    @Override
    public final int hashCode() {
        Callback3 callback3 = this.onClick;
        // A null callback hashes to 0.
        return (callback3 != null ? callback3.hashCode() : 0) * 28629151;
    }
}
