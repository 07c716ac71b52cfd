// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ab8 {
    public ab8() {}
    public ab8(int p0) {}
}
