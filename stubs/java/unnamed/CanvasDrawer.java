// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CanvasDrawer {
    public DrawContextState drawContext;
    public Object drawParams;
    public CanvasDrawer() {}
}
