// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayerBlock {
    public static LayerBlock INSTANCE = new LayerBlock();
    public LayerBlock() {}
    public LayerBlock(Object p0, byte p1) {}
}
