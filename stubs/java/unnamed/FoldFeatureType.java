// Stand-in for AndroidX WindowManager's FoldingFeature type (renamed): FOLD and HINGE.
package unnamed;

public class FoldFeatureType {
    public static FoldFeatureType FOLD = new FoldFeatureType();
    public static Object HINGE;
    public FoldFeatureType() {}
}
