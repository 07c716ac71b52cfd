// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextStyleDefaults {
    public static Object Default;
    public TextStyleDefaults() {}
}
