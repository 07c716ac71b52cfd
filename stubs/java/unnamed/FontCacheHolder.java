// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontCacheHolder {
    public Object lock;
    public Object lruCache;
    public Object resultCache;
    public FontCacheHolder() {}
}
