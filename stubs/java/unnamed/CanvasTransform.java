// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CanvasTransform {
    public CanvasTransform() {}
    public <R> R scale(float p0, float p1, long p2) { return null; }
    public <R> R translate(float p0, float p1) { return null; }
}
