// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DispatchingCallback0 {
    public DispatchingCallback0() {}
    public DispatchingCallback0(android.graphics.drawable.Drawable p0, byte p1) {}
}
