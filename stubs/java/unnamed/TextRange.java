// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextRange {
    public static Object Zero;
    public Object offset;
    public long packedValue;
    public TextRange() {}
    public static boolean equalsImpl(long p0, long p1) { return p0 == p1; }
}
