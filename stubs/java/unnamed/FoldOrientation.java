// Stand-in for AndroidX WindowManager's FoldingFeature occlusion type (renamed): NONE and FULL.
package unnamed;

public class FoldOrientation {
    public static FoldOrientation FULL = new FoldOrientation();
    public static FoldOrientation NONE = new FoldOrientation();
    public FoldOrientation() {}
}
