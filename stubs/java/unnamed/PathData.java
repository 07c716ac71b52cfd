// Stand-in for Compose's vector path data constant (renamed; EmptyPath, left unset) for ImageVector groups.
package unnamed;

public class PathData {
    public static Object EMPTY;
    public PathData() {}
}
