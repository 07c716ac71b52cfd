// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FoldFeatureType {
    public static FoldFeatureType FOLD = new FoldFeatureType();
    public static Object HINGE;
    public FoldFeatureType() {}
}
