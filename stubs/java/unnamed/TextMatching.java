// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextMatching {
    public static boolean ignoredWords;
    public TextMatching() {}
}
