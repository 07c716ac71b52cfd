// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Offset {
    public Offset() {}
    public Offset(float p0, int p1) {}
}
