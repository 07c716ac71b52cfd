// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawParams {
    public DrawParams() {}
    public DrawParams(float p0, RoundedPath p1, ColorValue p2, byte p3) {}
}
