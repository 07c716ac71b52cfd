// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontScaleConverter {
    public FontScaleConverter() {}
    public <R> R toDp(float p0) { return null; }
    public <R> R toSp(float p0) { return null; }
}
