// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BrushFactory {
    public BrushFactory() {}
    public static Modifier3 create(Object p0, Object p1) { return null; }
}
