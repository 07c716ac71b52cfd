// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FloatBufferUtils {
    public FloatBufferUtils() {}
    public static <R> R create(float[] p0) { return null; }
}
