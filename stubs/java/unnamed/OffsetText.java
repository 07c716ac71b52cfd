// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OffsetText {
    public OffsetText() {}
    public static String format(long p0) { return null; }
}
