// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SpanMarker {
    public SpanMarker() {}
    public SpanMarker(SpanStyle p0, int p1, int p2, int p3) {}
}
