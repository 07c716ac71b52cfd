// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OrientedOffset {
    public static OrientedOffset DEFAULT = new OrientedOffset();
    public OrientedOffset() {}
    public OrientedOffset(Axis p0, float p1) {}
}
