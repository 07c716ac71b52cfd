// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorSpaceModel {
    public Callback3 eotf;
    public float max;
    public float min;
    public String name;
    public Callback3 oetf;
    public float[] primaries;
    public Object transferParameters;
    public float[] transform;
    public float[] whitePoint;
    public ColorSpaceModel() {}
}
