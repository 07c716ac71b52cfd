// Stand-in for a renamed SVG library's element base class: the node name each element gives.
package unnamed;

public abstract class GraphicsElement {
    public GraphicsElement() {}
    public abstract String nodeName();
}
