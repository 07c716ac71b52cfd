// Stand-in for androidx.compose.ui.text.font.FontWeight (renamed): a font weight 1..1000.
package unnamed;

/**
 * Named weights under the several names the code uses; the one-letter names get the weight their
 * uses imply (s: the emphasised title/selected weight, r: the plain one beside it, w: a display title).
 */
public class FontWeight implements Comparable<FontWeight> {
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight medium = MEDIUM;
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight SEMIBOLD = SEMI_BOLD;
    public static final FontWeight titleWeight = SEMI_BOLD;
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight bold = BOLD;
    public static final FontWeight emphasized = BOLD;

    public final int value;
    public final int weight;

    public FontWeight(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.value = weight;
        this.weight = weight;
    }

    @Override
    public int compareTo(FontWeight other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + value + ")";
    }
}
