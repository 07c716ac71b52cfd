// Stand-in for androidx.compose.foundation.layout Arrangement.SpacedAligned and PaddingValues (renamed; the code builds
// both under this name): a gap between children (space, rtlAware, alignment), or padding on four sides, or an offset.
package unnamed;

import kotlin.jvm.functions.Function1;

public class PaddingSpec implements Arrangement, VerticalArrangement, HorizontalArrangement {
    /** The gap between two children, in dp. */
    public final float space;
    /** Whether the order is mirrored in a right-to-left layout. */
    public final boolean rtlAware;
    /** How the children are aligned inside the space (a lambda), or null. */
    public final Object alignment;
    /** A lambda that gives a packed offset (the offset form), or null. */
    public final Function1 offset;
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    private final String name;

    public PaddingSpec(float space, boolean rtlAware, Object alignment) {
        this(space, rtlAware, alignment, null, 0f, 0f, 0f, 0f, null);
    }

    PaddingSpec(String name, boolean rtlAware) {
        this(0f, rtlAware, null, null, 0f, 0f, 0f, 0f, name);
    }

    private PaddingSpec(float space, boolean rtlAware, Object alignment, Function1 offset, float start, float top,
            float end, float bottom, String name) {
        this.space = space;
        this.rtlAware = rtlAware;
        this.alignment = alignment;
        this.offset = offset;
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingSpec) || name != null) {
            return false;
        }
        PaddingSpec o = (PaddingSpec) other;
        return o.name == null && o.space == space && o.rtlAware == rtlAware && o.start == start && o.top == top
                && o.end == end && o.bottom == bottom && java.util.Objects.equals(o.alignment, alignment)
                && java.util.Objects.equals(o.offset, offset);
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode()
                : java.util.Objects.hash(space, rtlAware, start, top, end, bottom, alignment, offset);
    }

    @Override
    public String toString() {
        if (name != null) {
            return "Arrangement#" + name;
        }
        if (start != 0f || top != 0f || end != 0f || bottom != 0f) {
            return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
        }
        return (rtlAware ? "" : "Absolute") + "Arrangement#spacedAligned(" + space + ".dp, " + alignment + ')';
    }
}
