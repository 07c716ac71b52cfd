// Stand-in for androidx.compose.ui.util's lerp (renamed holder): the linear interpolation between two floats.
package unnamed;

public class MathHelpers {
    public MathHelpers() {}
    /** The value a fraction p2 of the way from p0 to p1. */
    public static float lerp(float p0, float p1, float p2) { return (1f - p2) * p0 + p2 * p1; }
}
