// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitTypes {
    public TextUnitTypes() {}
    public static boolean isSame(Object p0, long p1) { return false; }
}
