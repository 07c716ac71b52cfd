// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DragNode2 {
    public boolean reverseDirection;
    public DragNode2() {}
}
