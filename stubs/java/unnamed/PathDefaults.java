// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PathDefaults {
    public static int FILL_TYPE;
    public static int a;
    public static int defaultFillType;
    public static Object emptyPath;
    public PathDefaults() {}
}
