// Stand-in for a renamed Compose text-layout cache that TextSubstitution holds: no members.
package unnamed;

public class TextLayoutCache {
    public TextLayoutCache() {}
}
