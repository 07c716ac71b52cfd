// Stand-in for Compose's ContentScale (renamed): the type of the content-scale constants, left unset.
package unnamed;

public class ContentScale {
    public static Object ICON_CONTENT;
    public ContentScale() {}
}
