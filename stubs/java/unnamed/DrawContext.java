// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawContext {
    public Object transform;
    public Object transformHolder;
    public DrawContext() {}
    public <R> R getCanvas() { return null; }
    public long getSize() { return 0L; }
}
