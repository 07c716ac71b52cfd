// Stand-in for androidx.compose.foundation.layout SizeElement: bounds in dp (NaN = unspecified) for width and height.
package unnamed;

/**
 * Unlike the library's SizeElement, whose node measures its content within these bounds, this
 * element's node only keeps the element (see SizeNode.Element), so nothing here constrains layout.
 */
public final class SizeElement extends SizeNode.Element {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    /** false for the required sizes, which ignore the incoming constraints */
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        return Float.compare(minWidth, o.minWidth) == 0 && Float.compare(minHeight, o.minHeight) == 0
                && Float.compare(maxWidth, o.maxWidth) == 0 && Float.compare(maxHeight, o.maxHeight) == 0
                && enforceIncoming == o.enforceIncoming;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight) + (enforceIncoming ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Size(" + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight + ")";
    }
}
