// Stand-in for androidx.compose.ui.graphics.vector.PathNode (renamed): base of the vector path commands.
package unnamed;

/** Root of the path-command family: whether a command is a cubic or a quadratic curve. */
public abstract class PathNodeBase {
    public final boolean isCurve;
    public final boolean isQuad;

    protected PathNodeBase(boolean isCurve, boolean isQuad) {
        this.isCurve = isCurve;
        this.isQuad = isQuad;
    }

    /** The command's numbers, in the order they were given. */
    protected float[] args() {
        return new float[0];
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && java.util.Arrays.equals(args(), ((PathNodeBase) other).args());
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(args());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('(');
        float[] a = args();
        for (int i = 0; i < a.length; i++) {
            if (i > 0) sb.append(", ");
            sb.append(a[i]);
        }
        return sb.append(')').toString();
    }
}
