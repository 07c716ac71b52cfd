// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OverlayHost {
    public Object rootRef;
    public OverlayHost() {}
    public OverlayHost(Object p0, Object p1) {}
    public <R> R attach() { return null; }
    public static <R> R show$default(OverlayHost p0, long p1, float p2, Object p3, Object p4, int p5) { return null; }
}
