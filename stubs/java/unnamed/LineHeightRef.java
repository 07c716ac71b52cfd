// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LineHeightRef {
    public Object value;
    public LineHeightRef() {}
    public LineHeightRef(Object p0) {}
}
