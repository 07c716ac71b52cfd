// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayerDrawBlock {
    public LayerDrawBlock() {}
    public LayerDrawBlock(Object p0, DrawingNode p1, Object p2, byte p3) {}
}
