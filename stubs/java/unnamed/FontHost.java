// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontHost {
    public Object cacheEntry;
    public Object loader;
    public FontHost() {}
}
