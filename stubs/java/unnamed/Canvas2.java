// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Canvas2 {
    public Object payload;
    public int size;
    public Canvas2() {}
    public Canvas2(int p0) {}
}
