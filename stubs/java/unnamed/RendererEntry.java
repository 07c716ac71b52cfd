// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RendererEntry {
    public OverlayHost host;
    public RenderQueue queue;
    public RendererEntry() {}
    public RendererEntry(OverlayHost p0, RenderQueue p1) {}
}
