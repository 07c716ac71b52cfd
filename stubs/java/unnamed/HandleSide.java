// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class HandleSide {
    public static HandleAnchor Middle;
    public HandleSide() {}
}
