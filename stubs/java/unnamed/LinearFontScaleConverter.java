// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LinearFontScaleConverter extends FontScaleConverter {
    public LinearFontScaleConverter() {}
    public LinearFontScaleConverter(float p0) {}
}
