// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class VectorPath2 extends VectorNode {
    public Brush fill;
    public Brush stroke;
    public VectorPath2() {}
}
