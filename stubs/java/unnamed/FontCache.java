// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontCache {
    public java.io.InputStream context;
    public FontCache() {}
    public <R> R load(Object p0, Object p1, long p2, Object p3, Object p4) { return null; }
    public static String mimeType(String p0) { return null; }
}
