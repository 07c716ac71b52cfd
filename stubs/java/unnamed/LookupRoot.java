// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LookupRoot {
    public LookupRoot() {}
    public LookupRoot(int p0) {}
}
