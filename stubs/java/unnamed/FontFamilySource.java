// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontFamilySource {
    public java.util.List fonts;
    public FontFamilySource() {}
}
