// Stand-in for Compose's FontSynthesis value class (renamed): its int.
package unnamed;

public class FontSynthesisValue {
    public int value;
    public FontSynthesisValue() {}
}
