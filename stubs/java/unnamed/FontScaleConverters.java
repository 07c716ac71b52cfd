// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontScaleConverters {
    public static float[] SCALES;
    public FontScaleConverters() {}
    public static FontScaleConverter forScale(float p0) { return null; }
}
