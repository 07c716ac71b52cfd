// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class EdgeInsets {
    public static Object DEFAULT;
    public int bottom;
    public int left;
    public int right;
    public int top;
    public EdgeInsets() {}
}
