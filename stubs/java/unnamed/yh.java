// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class yh {
    public yh() {}
    public <R> R E(float p0, long p1) { return null; }
    public <R> R F(float p0, float p1, long p2) { return null; }
    public <R> R H(float p0, float p1) { return null; }
    public static <R> R I(yh p0, float p1, float p2, int p3) { return null; }
}
