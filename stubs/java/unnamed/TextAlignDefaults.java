// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextAlignDefaults {
    public TextAlignDefaults() {}
    public static <R> R toIntValue(Object p0) { return null; }
    public static <R> R toLongValue(Object p0) { return null; }
}
