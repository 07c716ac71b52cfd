// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OrderItem {
    public Object left;
    public Object top;
    public OrderItem() {}
    public int height() { return 0; }
    public int width() { return 0; }
}
