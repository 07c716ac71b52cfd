// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Options {
    public static Object detailStyle;
    public Options() {}
    public static ImageState rememberImage(String p0, Object p1) { return null; }
}
