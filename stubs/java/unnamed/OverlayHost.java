// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OverlayHost {
    public Object rootRef;
    public OverlayHost() {}
    public OverlayHost(Object p0, Object p1) {}
}
