// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public abstract class GraphicsElement {
    public GraphicsElement() {}
    public abstract String nodeName();
}
