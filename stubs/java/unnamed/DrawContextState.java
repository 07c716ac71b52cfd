// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawContextState {
    public Object graphicsLayer;
    public Object secondary;
    public DrawContextState() {}
    public <R> R canvas() { return null; }
    public <R> R density() { return null; }
    public Object getFormatInfo() { return null; }
    public DrawCanvas getSessionCallback() { return null; }
    public DensityUnits getStreamInfo() { return null; }
    public long getTotalDuration() { return 0L; }
    public <R> R layoutDirection() { return null; }
    public <R> R setCanvas(DrawCanvas p0) { return null; }
    public <R> R setDensity(Object p0) { return null; }
    public <R> R setSize(long p0) { return null; }
    public <R> R size() { return null; }
}
