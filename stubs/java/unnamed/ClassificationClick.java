// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ClassificationClick {
    public ClassificationClick() {}
    public ClassificationClick(android.content.Context p0, Object p1, byte p2) {}
}
