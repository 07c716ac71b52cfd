// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RenderReady {
    public RenderReady() {}
    public RenderReady(RenderedBlock p0) {}
}
