// Stand-in for AndroidX WindowManager's FoldingFeature.State (renamed): the HALF_OPENED state.
package unnamed;

public class FoldFeatureState {
    public static FoldFeatureState HALF_OPENED = new FoldFeatureState();
    public FoldFeatureState() {}
}
