// Stand-in for a renamed Compose shape constant holder: RectangleShape under the name RECTANGLE (left unset).
package unnamed;

public class BrushDefaults {
    public static Object RECTANGLE;
    public BrushDefaults() {}
}
