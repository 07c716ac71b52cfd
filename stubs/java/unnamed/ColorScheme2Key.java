// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorScheme2Key {
    public static Object LOCAL_COLORS;
    public static Object LOCAL_TYPOGRAPHY;
    public static Object LOCAL_WINDOW;
    public ColorScheme2Key() {}
}
