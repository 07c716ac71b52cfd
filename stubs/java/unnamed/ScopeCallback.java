// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ScopeCallback {
    public ScopeCallback() {}
    public ScopeCallback(InputScope p0, Object p1) {}
}
