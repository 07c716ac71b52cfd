// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontWeightSpec {
    public static FontWeightSpec semiBold;
    public FontWeightSpec() {}
}
