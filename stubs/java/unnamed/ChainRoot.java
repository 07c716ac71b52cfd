// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ChainRoot {
    public ChainRoot() {}
    public ChainRoot(int p0) {}
}
