// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PendingRender {
    public Object callbacks;
    public Object request;
    public PendingRender() {}
    public PendingRender(Object p0, Object p1) {}
}
