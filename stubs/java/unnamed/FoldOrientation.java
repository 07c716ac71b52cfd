// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FoldOrientation {
    public static FoldOrientation FULL = new FoldOrientation();
    public static FoldOrientation NONE = new FoldOrientation();
    public FoldOrientation() {}
}
