/*
 * Path command that moves horizontally by dx relative to the current point. It uses value equality
 * on dx.
 */
package unnamed;

public final class RelativeHorizontalTo extends PathNode {
    public final float dx;

    public RelativeHorizontalTo(final float dx) {
        super(3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeHorizontalTo)) return false;
        final RelativeHorizontalTo that = (RelativeHorizontalTo) other;
        return Float.compare(this.dx, that.dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return "RelativeHorizontalTo(dx=" + this.dx + ")";
    }
}
