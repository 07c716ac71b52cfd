// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class HandleSide {
    public static Object Middle;
    public HandleSide() {}
}
