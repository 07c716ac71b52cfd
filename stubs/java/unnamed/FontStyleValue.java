// Stand-in for Compose's FontStyle value class (renamed): its int.
package unnamed;

public class FontStyleValue {
    public int value;
    public FontStyleValue() {}
}
