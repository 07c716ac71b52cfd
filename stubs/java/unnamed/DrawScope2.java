// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawScope2 {
    public float density;
    public Object radius;
    public long size;
    public DrawScope2() {}
}
