// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ScopeInfo {
    public ModifierNode node;
    public ScopeInfo() {}
}
