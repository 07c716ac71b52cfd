// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontLoaderDefaults {
    public FontCacheHolder cacheHolder;
    public Object scope;
    public FontLoaderDefaults() {}
}
