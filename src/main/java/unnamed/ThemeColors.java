/*
 * Shared constants: three cubic curves, each from four fixed control values, and a default
 * ShapeTemplate of kind 16 built at class load.
 */
package unnamed;

public abstract class ThemeColors {
    public static final CubicCurve ColorPrimary = new CubicCurve(0.4F, 0.0F, 0.2F, 1.0F);
    public static final CubicCurve ColorSecondary = new CubicCurve(0.0F, 0.0F, 0.2F, 1.0F);
    public static final CubicCurve ColorTertiary = new CubicCurve(0.4F, 0.0F, 1.0F, 1.0F);
    public static final ShapeTemplate DefaultShape;

    public ThemeColors() {
    }

    static {
        DefaultShape = new ShapeTemplate((byte) 16);
    }
}
