// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontWeights {
    public static FontWeights BOLD;
    public static Object MEDIUM;
    public static FontWeights SEMI_BOLD;
    public static Object STRONG;
    public static FontWeightSpec heading;
    public static Object s;
    public static Object strong;
    public static Object w;
    public FontWeights() {}
}
