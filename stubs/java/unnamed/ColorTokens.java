// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorTokens {
    public Object divider;
    public long muted;
    public Object secondary;
    public ColorTokens() {}
}
