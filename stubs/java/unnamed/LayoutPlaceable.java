// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayoutPlaceable {
    public int height;
    public Object offsetX;
    public Object position;
    public int width;
    public LayoutPlaceable() {}
}
