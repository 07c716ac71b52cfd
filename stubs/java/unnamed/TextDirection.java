// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextDirection {
    public static TextDirection Ltr;
    public static TextDirection Rtl;
    public TextDirection() {}
}
