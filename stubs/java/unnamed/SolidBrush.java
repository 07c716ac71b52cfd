// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SolidBrush {
    public SolidBrush() {}
    public SolidBrush(long p0) {}
}
