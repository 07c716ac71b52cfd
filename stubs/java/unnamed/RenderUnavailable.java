// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RenderUnavailable {
    public static RenderUnavailable INSTANCE = new RenderUnavailable();
    public RenderUnavailable() {}
}
