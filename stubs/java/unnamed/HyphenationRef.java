// Stand-in for Compose's Hyphens (renamed) of a paragraph style: a plain class with no members.
package unnamed;

public class HyphenationRef {
    public HyphenationRef() {}
}
