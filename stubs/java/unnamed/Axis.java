// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Axis {
    public static Axis Horizontal;
    public static Object Vertical;
    public Axis() {}
}
