// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BrushDefaults {
    public static Object RECTANGLE;
    public BrushDefaults() {}
}
