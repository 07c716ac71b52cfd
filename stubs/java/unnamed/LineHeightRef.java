// Stand-in for a renamed Compose line-height style value: a box of its value.
package unnamed;

public class LineHeightRef {
    public Object value;
    public LineHeightRef() {}
    public LineHeightRef(Object p0) {}
}
