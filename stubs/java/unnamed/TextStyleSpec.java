// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextStyleSpec {
    public Object paragraphStyle;
    public TextStyleSpec() {}
    public static TextStyleSpec copy(TextStyleSpec p0, long p1, long p2, FontWeightSpec p3, Object p4, long p5, long p6, Object p7, int p8, int p9) { return null; }
    public <R> R merge(TextStyleSpec p0) { return null; }
}
