// Stand-in for Compose's ContentScale constants (renamed; Fit and others, left unset) for images in the markdown renderer.
package unnamed;

public class ContentScales {
    public static Object fit;
    public ContentScales() {}
}
