// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class VectorDefaults {
    public static int DEFAULT_FILL_TYPE;
    public static int FILL_TYPE;
    public static int defaultFillType;
    public static int fillType;
    public VectorDefaults() {}
}
