// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class NumberRange {
    public NumberRange() {}
    public NumberRange(int p0, int p1, int p2) {}
}
