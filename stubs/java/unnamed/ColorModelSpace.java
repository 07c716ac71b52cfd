// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorModelSpace {
    public ColorModelSpace() {}
    public String name;
    public long model;
    public int id;
    public ColorModelSpace(String p0, long p1, int p2) { name = p0; model = p1; id = p2; }
    public long fromXyz(float p0, float p1, float p2, float p3, ColorModelSpace p4) { return 0L; }
    public float maxValue(int p0) { return 0f; }
    public float minValue(int p0) { return 0f; }
    public long toXy(float p0, float p1, float p2) { return 0L; }
    public float toZ(float p0, float p1, float p2) { return 0f; }
}
