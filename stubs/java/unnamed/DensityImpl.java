// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DensityImpl {
    public DensityImpl() {}
    public DensityImpl(float p0, float p1, FontScaleConverter p2) {}
}
