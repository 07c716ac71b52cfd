// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SpanLabel {
    public SpanLabel() {}
    public SpanLabel(SpanItem p0, byte p1) {}
}
