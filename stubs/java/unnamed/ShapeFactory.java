// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ShapeFactory {
    public static Object CIRCLE;
    public ShapeFactory() {}
    public static <R> R apply(Object p0, Object p1) { return null; }
    public static Object applyModifier(Object p0, Object p1) { return null; }
    public static Object bind(Object p0, Object p1) { return null; }
    public Bounds bounds() { return null; }
    public static Object composeModifier(Object p0, Object p1) { return null; }
    public <R> R create(Object p0, Object p1) { return null; }
    public static Object createShape(Object p0, Object p1) { return null; }
    public static Object d(Object p0, Object p1) { return null; }
    public static Object defaultShape(Object p0, Object p1) { return null; }
    public static long e(int p0) { return TextUnitMath.sp((float) p0); }
    public static Object materialize(Object p0, Object p1) { return null; }
    public static Object materializeModifier(Object p0, Object p1) { return null; }
    public static Object modifierOf(Object p0, Object p1) { return null; }
    public static Object remember(Object p0, Object p1) { return null; }
    public static Object resolve(Object p0, Object p1) { return null; }
    public static Object resolveModifier(Object p0, Object p1) { return null; }
    public static <R> R rounded(float p0) { return null; }
    public static Object shapeModifier(Object p0, Object p1) { return null; }
    public static <R> R sideEffect(Object p0, Object p1) { return null; }
    public static Object toShape(Object p0, Object p1) { return null; }
}
