// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontLoader {
    public FontCache cache;
    public FontLoaderDefaults defaults;
    public Object dispatcher;
    public FontLoader() {}
    public static <R> R load(android.content.Context p0, int p1) { return null; }
    public <R> R resolve(Options p0, FontWeight p1, int p2, int p3) { return null; }
}
