// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FadeListener {
    public FadeListener() {}
    public FadeListener(Object p0, boolean p1, float p2, Object p3) {}
}
