// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LayoutInput {
    public int overflow;
    public long style;
    public Object text;
    public LayoutInput() {}
}
