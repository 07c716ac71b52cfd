// Stand-in for a renamed R8 lambda class (captured animated value and kind index) handed as a graphics-layer block: a plain class with no behaviour.
package unnamed;

public class LayerBlock {
    public LayerBlock(Object p0, byte p1) {}
}
