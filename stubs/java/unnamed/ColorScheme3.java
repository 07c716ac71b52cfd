// Stand-in for renamed Compose shape constants: CircleShape and RoundedCornerShape(dp) for the project's cards and swatches.
package unnamed;

public class ColorScheme3 {
    public static ExShape CIRCLE;
    public static Object DEFAULT;
    public static CornerShape circle;
    public static Object defaultShape;
    public static RoundedShape shape;
    public ColorScheme3() {}

    /** RoundedCornerShape(radius dp). */
    public static ExShape rounded(float radius) {
        return new ExShape(radius);
    }
}
