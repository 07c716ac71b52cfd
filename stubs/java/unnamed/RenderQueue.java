// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RenderQueue {
    public PendingRender active;
    public DispatchingHolder cache;
    public long nextId;
    public Object pending;
    public RenderQueue() {}
    public RenderQueue(OverlayHost p0, DispatchingHolder p1, Object p2) {}
}
