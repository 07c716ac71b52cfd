// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FoldOrientation {
    public static Object FULL;
    public static Object NONE;
    public FoldOrientation() {}
}
