// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontFamilyDefault {
    public static Object UNSPECIFIED;
    public FontFamilyDefault() {}
}
