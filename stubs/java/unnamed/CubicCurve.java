// Stand-in for the Compose animation cubic-bezier easing (renamed): the easing made from its control points (nothing here eases).
package unnamed;

public final class CubicCurve {
    public CubicCurve(float a, float b, float c, float d) {
    }
}
