// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextDecorations {
    public static Object LINE_THROUGH;
    public static Object UNDERLINE;
    public TextDecorations() {}
}
