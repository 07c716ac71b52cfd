// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class IntBounds {
    public Object left;
    public Object right;
    public IntBounds() {}
}
