// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontWeight {
    public static Object BOLD;
    public static Object LABEL_WEIGHT;
    public static Object MEDIUM;
    public static Object NORMAL;
    public static FontWeight Normal;
    public static Object SEMIBOLD;
    public static FontWeight SEMI_BOLD;
    public static Object bold;
    public static FontWeight boldThreshold;
    public static Object emphasized;
    public static Object h;
    public static Object medium;
    public static Object r;
    public static Object s;
    public static Object titleWeight;
    public int value;
    public static Object w;
    public Object weight;
    public FontWeight() {}
    public <R> R compareWith(FontWeight p0) { return null; }
}
