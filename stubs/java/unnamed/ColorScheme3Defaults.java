// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorScheme3Defaults {
    public static ColorScheme3 standard;
    public ColorScheme3Defaults() {}
}
