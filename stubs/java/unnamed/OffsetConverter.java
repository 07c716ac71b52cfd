// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OffsetConverter {
    public OffsetConverter() {}
    public <R> R toLayoutOffset(int p0) { return null; }
    public <R> R toTextOffset(int p0) { return null; }
}
