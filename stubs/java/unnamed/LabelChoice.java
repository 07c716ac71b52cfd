// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LabelChoice {
    public Object alternate;
    public Object primary;
    public boolean useAlternate;
    public LabelChoice() {}
}
