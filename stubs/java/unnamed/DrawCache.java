// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawCache {
    public Object drawResult;
    public Object owner;
    public DrawCache() {}
}
