// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BoundsBox {
    public float bottom;
    public float left;
    public float right;
    public float top;
    public BoundsBox() {}
}
