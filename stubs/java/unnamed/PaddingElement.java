// Stand-in for androidx.compose.foundation.layout PaddingElement: padding in dp on each side.
package unnamed;

public final class PaddingElement extends a95 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        if ((start < 0 && !Float.isNaN(start)) || (top < 0 && !Float.isNaN(top)) || (end < 0 && !Float.isNaN(end))
                || (bottom < 0 && !Float.isNaN(bottom))) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public u85 create() {
        return new PaddingNode(this);
    }

    @Override
    public void h(u85 node) {
        ((PaddingNode) node).element = this;
    }

    /**
     * Sides compare with ==, so an unspecified (NaN) side never matches, unlike Compose's Dp
     * equality, which compares floats with Float.compare.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement o = (PaddingElement) other;
        return start == o.start && top == o.top && end == o.end && bottom == o.bottom && rtlAware == o.rtlAware;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31
                + Float.hashCode(bottom)) * 31 + (rtlAware ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Padding(" + start + ", " + top + ", " + end + ", " + bottom + ")";
    }
}
