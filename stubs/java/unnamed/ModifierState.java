// Stand-in for a Compose modifier node (renamed) that keeps its element's interaction identity and enabled flag.
package unnamed;

public class ModifierState extends ElementNode {
    public Identity identity;
    public boolean enabled;
}
