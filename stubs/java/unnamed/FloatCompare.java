// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FloatCompare {
    public FloatCompare() {}
    public static <R> R compareFloats(float p0, float p1) { return null; }
}
