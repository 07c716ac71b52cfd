// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class VectorNode {
    public VectorNode() {}
    public <R> R draw(DrawScope p0) { return null; }
    public Callback3 getListener() { return null; }
    public <R> R setListener(Object p0) { return null; }
}
