// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PathData {
    public static Object EMPTY;
    public PathData() {}
}
