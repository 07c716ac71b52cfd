// Stand-in for a renamed theme colour-token class (divider, muted, secondary) that the LocalColors composition local makes by default.
package unnamed;

public class ColorTokens {
    public Object divider;
    public long muted;
    public Object secondary;
    public ColorTokens() {}
}
