// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SolidColor {
    public SolidColor() {}
    public SolidColor(long p0) {}
}
