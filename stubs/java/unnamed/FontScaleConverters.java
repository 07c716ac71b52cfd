// Stand-in for Compose's FontScaleConverterFactory (renamed): hands on to the platform's font scale converters.
package unnamed;

public class FontScaleConverters {
    public static float[] SCALES;
    public FontScaleConverters() {}
    public static FontScaleConverter forScale(float p0) {
        final android.content.res.FontScaleConverter platform;
        try {
            platform = android.content.res.FontScaleConverterFactory.forScale(p0);
        } catch (RuntimeException | LinkageError e) {
            return null; // no platform tables (plain JVM): callers fall back to the linear form
        }
        if (platform == null) {
            return null;
        }
        return new FontScaleConverter() {
            @Override public float toDp(float sp) { return platform.convertSpToDp(sp); }
            @Override public float toSp(float dp) { return platform.convertDpToSp(dp); }
        };
    }
}
