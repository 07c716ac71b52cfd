// Stand-in for Compose's ColorSpace base class (renamed): name, model, id and the conversions the project's Lab colour space implements.
package unnamed;

public abstract class ColorModelSpace {
    public String name;
    public long model;
    public int id;
    public ColorModelSpace(String p0, long p1, int p2) { name = p0; model = p1; id = p2; }
    public abstract long fromXyz(float p0, float p1, float p2, float p3, ColorModelSpace p4);
    public abstract float maxValue(int p0);
    public abstract float minValue(int p0);
    public abstract long toXy(float p0, float p1, float p2);
    public abstract float toZ(float p0, float p1, float p2);
}
