// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Dp {
    public static Dp DEFAULT = new Dp();
    public static Modifier3 Empty;
    public static Dp base;
    public Dp() {}
}
