// Stand-in for a renamed theme colour-token class that the LocalColors composition local makes by default.
package unnamed;

public class ColorTokens {
    public ColorTokens() {}
}
