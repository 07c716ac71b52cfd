// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Brush2 {
    public Brush2() {}
    public Brush2(Object p0) {}
}
