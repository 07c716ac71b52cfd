// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DisplayMath {
    public DisplayMath() {}
    public DisplayMath(String p0, Object p1) {}
}
