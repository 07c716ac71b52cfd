// Stand-in for a Compose resource Font (renamed): one font file of a family, known by its weight.
package unnamed;

public class FontCandidate {
    public final FontWeight weight;

    public FontCandidate(FontWeight weight) {
        this.weight = weight;
    }
}
