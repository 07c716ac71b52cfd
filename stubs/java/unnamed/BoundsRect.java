// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BoundsRect {
    public int bottom;
    public int left;
    public int top;
    public BoundsRect() {}
    public int height() { return 0; }
    public <R> R toRect() { return null; }
    public int width() { return 0; }
}
