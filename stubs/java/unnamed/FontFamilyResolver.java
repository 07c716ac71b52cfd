// Stand-in for Compose's FontFamily.Resolver (renamed) that text layout inputs carry: a plain class with no members.
package unnamed;

public class FontFamilyResolver {
    public FontFamilyResolver() {}
}
