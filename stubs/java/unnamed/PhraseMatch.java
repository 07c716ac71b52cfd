// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PhraseMatch {
    public PhraseMatch() {}
    public PhraseMatch(String p0, String p1) {}
}
