// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawContext {
    public Object transform;
    public Object transformHolder;
    public DrawContext() {}
}
