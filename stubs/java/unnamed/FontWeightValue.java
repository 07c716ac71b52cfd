// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontWeightValue {
    public static Object headerWeight;
    public int weight;
    public FontWeightValue() {}
}
