// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ContentScales {
    public static Object ALT_SCALE;
    public static ContentScale DEFAULT_SCALE;
    public static Object a;
    public static Object fit;
    public ContentScales() {}
}
