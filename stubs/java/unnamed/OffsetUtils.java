// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OffsetUtils {
    public OffsetUtils() {}
    public static long toPackedOffset(float p0, Object p1) { return 0L; }
}
