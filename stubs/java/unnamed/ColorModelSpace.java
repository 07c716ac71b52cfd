// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorModelSpace {
    public ColorModelSpace() {}
    public ColorModelSpace(String p0, long p1, int p2) {}
}
