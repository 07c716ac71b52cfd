// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GraphicsElement {
    public GraphicsElement() {}
    public String nodeName() { return null; }
}
