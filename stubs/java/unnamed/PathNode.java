// Stand-in for androidx.compose.ui.graphics.vector.PathNode (renamed): base of the vector path commands.
package unnamed;

public abstract class PathNode extends PathStep {
    protected PathNode(boolean isCurve, boolean isQuad) {
        super(isCurve, isQuad);
    }

    /**
     * Kotlin default-argument form: bit 0 set leaves isCurve at its default (false), bit 1 set
     * leaves isQuad at its default (false); a clear bit means the subclass passed true.
     */
    protected PathNode(int defaults) {
        this((defaults & 1) == 0, (defaults & 2) == 0);
    }
}
