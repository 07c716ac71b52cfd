// Stand-in for a Compose resource Font (renamed): the type of a font file.
package unnamed;

public class FontCandidate {
}
