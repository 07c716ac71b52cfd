// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextMatching {
    public static boolean ignoredWords;
    public TextMatching() {}
    public static boolean isBoundaryFree(int p0) { return false; }
    public static String normalize(String p0) { return null; }
}
