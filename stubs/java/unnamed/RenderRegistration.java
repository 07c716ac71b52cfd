// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RenderRegistration {
    public RenderRegistration() {}
    public RenderRegistration(long p0, RenderQueue p1) {}
}
