// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SpanRenderUpdate {
    public SpanRenderUpdate() {}
    public SpanRenderUpdate(byte p0, int p1, Environment2 p2, java.util.List p3) {}
}
