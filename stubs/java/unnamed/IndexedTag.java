// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class IndexedTag {
    public IndexedTag() {}
    public IndexedTag(int p0) {}
}
