// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class aj {
    public Object d;
    public float f;
    public aj() {}
    public aj(ej p0, int p1, int p2, Object p3) {}
}
