// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorValue {
    public long packed;
    public Object value;
    public ColorValue() {}
    public ColorValue(kotlin.Unit p0) {}
    public ColorValue(long p0, int p1) {}
}
