// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextUnitValue {
    public long packed;
    public TextUnitValue() {}
    public TextUnitValue(long p0) { this.packed = p0; }
    public static float getRawValue(long p0) { return 0f; }
    public static long getType(long p0) { return 0L; }
    public static <R> R value(long p0) { return null; }
}
