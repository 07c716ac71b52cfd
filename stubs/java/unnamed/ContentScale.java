// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ContentScale {
    public static Object ICON_CONTENT;
    public ContentScale() {}
}
