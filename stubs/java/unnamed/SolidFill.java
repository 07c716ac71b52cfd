// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SolidFill {
    public SolidFill() {}
    public SolidFill(long p0) {}
}
