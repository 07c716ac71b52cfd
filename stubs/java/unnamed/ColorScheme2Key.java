// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorScheme2Key {
    public static LocalKey LOCAL_COLORS;
    public static LocalKey LOCAL_TYPOGRAPHY;
    public static Object LOCAL_WINDOW;
    public ColorScheme2Key() {}
}
