// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontLoader {
    public FontCache cache;
    public FontLoaderDefaults defaults;
    public Object dispatcher;
    public FontLoader() {}
}
