// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ParagraphDefaults {
    public static long defaultLineHeight;
    public static int defaultMode;
    public ParagraphDefaults() {}
}
