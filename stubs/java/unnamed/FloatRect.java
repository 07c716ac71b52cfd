// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FloatRect {
    public Object bottom;
    public Object left;
    public Object right;
    public Object top;
    public FloatRect() {}
}
