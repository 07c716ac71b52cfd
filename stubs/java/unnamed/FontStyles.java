// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontStyles {
    public static Object DEFAULT;
    public FontStyles() {}
}
