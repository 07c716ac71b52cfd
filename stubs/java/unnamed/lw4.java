// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class lw4 {
    public Object a;
    public lw4() {}
}
