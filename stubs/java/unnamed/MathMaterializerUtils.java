// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class MathMaterializerUtils {
    public MathMaterializerUtils() {}
    public static <R> R materialize(String p0) { return null; }
}
