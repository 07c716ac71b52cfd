// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FillBrush {
    public FillBrush() {}
    public FillBrush(Object p0) {}
}
