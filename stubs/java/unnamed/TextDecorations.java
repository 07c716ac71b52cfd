// Stand-in for Compose's TextDecoration constants (renamed): LineThrough and Underline, left unset.
package unnamed;

public class TextDecorations {
    public static Object LINE_THROUGH;
    public static Object UNDERLINE;
    public TextDecorations() {}
}
