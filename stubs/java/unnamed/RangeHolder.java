// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RangeHolder {
    public RangeHolder() {}
    public RangeHolder(int p0, int p1) {}
}
