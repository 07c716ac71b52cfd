// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class MathHelpers {
    public MathHelpers() {}
    public static float lerp(float p0, float p1, float p2) { return 0f; }
}
