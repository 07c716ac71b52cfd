// Stand-in for Compose's FontFamily (renamed) of a span style: a plain class with no members.
package unnamed;

public class FontFamilyRef {
    public FontFamilyRef() {}
}
