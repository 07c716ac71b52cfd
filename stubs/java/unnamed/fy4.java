// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class fy4 {
    public fy4() {}
    public fy4(int p0, int p1, java.util.List p2, long p3, Object p4, Object p5, jg4 p6) {}
}
