// Stand-in for a renamed drawing-node base class that TextStyleElement extends: no members.
package unnamed;

public class VectorNode {
    public VectorNode() {}
}
