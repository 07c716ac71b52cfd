// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Color3 {
    public static long Center;
    public static long ORIGIN_CENTER;
    public Object value;
    public Color3() {}
}
