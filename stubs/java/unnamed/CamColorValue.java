// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class CamColorValue {
    public float astar;
    public float bstar;
    public float chroma;
    public float hue;
    public float jstar;
    public float lightness;
    public CamColorValue() {}
    public static CamColorValue fromColor(int p0) { return null; }
    public static int fromJch(float p0, float p1, float p2) { return 0; }
    public <R> R toColor(ViewingConditionsSpec p0) { return null; }
}
