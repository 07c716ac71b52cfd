// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RenderFailed {
    public static Object INSTANCE;
    public RenderFailed() {}
}
