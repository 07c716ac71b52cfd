// Stand-in for androidx.compose.material3 MotionScheme (renamed holder): the standard scheme's spec for a token kind.
package unnamed;

public final class MotionSchemes {
    private MotionSchemes() {
    }

    /** The standard scheme's default spatial spec: spring(dampingRatio 0.9, stiffness 700). */
    public static AnimationSpec spatialSpec(SpatialType type, Composer composer) {
        return SpringFactory.spring(0.9f, 700.0f, null, 4);
    }
}
