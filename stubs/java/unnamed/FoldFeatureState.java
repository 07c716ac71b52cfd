// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FoldFeatureState {
    public static FoldFeatureState HALF_OPENED = new FoldFeatureState();
    public FoldFeatureState() {}
}
