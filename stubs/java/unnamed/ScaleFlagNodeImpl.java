// Stand-in for androidx.compose.foundation.layout LayoutWeightNode (renamed): a row/column child's weight (scale)
// and fill (enabled).
package unnamed;

public final class ScaleFlagNodeImpl extends NodeBase {
    public float scale;
    public boolean enabled;
}
