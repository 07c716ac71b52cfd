// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class lq0 {
    public lq0() {}
    public <R> R C(int p0, BitmapCallback p1) { return null; }
    public <R> R s() { return null; }
}
