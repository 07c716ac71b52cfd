// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitType {
    public TextUnitType() {}
    public static boolean sameType(long p0, long p1) { return false; }
}
