// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayoutDirection {
    public static LayoutDirection Ltr;
    public static Object Rtl;
    public LayoutDirection() {}
    public int ordinal() { return 0; }
}
