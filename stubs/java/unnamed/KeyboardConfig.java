// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class KeyboardConfig {
    public Boolean autoCorrect;
    public int imeAction;
    public int keyboardType;
    public KeyboardConfig() {}
}
