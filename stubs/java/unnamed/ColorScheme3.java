// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorScheme3 {
    public static ExShape CIRCLE;
    public static Object DEFAULT;
    public static Object DEFAULT_SHAPE;
    public static Object a;
    public static CornerShape circle;
    public static Object defaultShape;
    public static RoundedShape shape;
    public static Object surface;
    public ColorScheme3() {}
    public static SurfaceShape b(float p0) { return null; }
    public static ex6 c(float p0, float p1) { return null; }
    public static <R> R cornerShape(float p0) { return null; }
    public static CornerShape rounded(float p0) { return null; }
    public static Object roundedCorner(float p0) { return null; }
    public static Object roundedCorners(float p0) { return null; }
    public static Object roundedCorners(float p0, float p1) { return null; }
    public static Object roundedShape(float p0) { return null; }
    public static Shape shape(float p0) { return null; }
    public static Object withRadius(float p0) { return null; }
}
