// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DpBox {
    public DpBox() {}
    public DpBox(float p0) {}
}
