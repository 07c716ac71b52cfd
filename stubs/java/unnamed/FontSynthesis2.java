// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FontSynthesis2 {
    public Object value;
    public FontSynthesis2() {}
}
