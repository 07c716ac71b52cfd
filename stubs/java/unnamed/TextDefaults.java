// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextDefaults {
    public static Object DEFAULT;
    public static long defaultBackground;
    public static Object defaultColor;
    public static FontFamilyRef defaultFontFamily;
    public static Object defaultLetterSpacing;
    public TextDefaults() {}
}
