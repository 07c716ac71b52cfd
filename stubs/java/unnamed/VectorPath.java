// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class VectorPath extends PathDataHolder {
    public Object androidPath;
    public VectorPath() {}
    public <R> R close() { return null; }
    public <R> R lineTo(float p0, float p1) { return null; }
    public <R> R moveTo(float p0, float p1) { return null; }
    public <R> R quadTo(float p0, float p1, float p2, float p3) { return null; }
    public <R> R reset() { return null; }
}
