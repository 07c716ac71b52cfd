// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ComparatorDelegate {
    public ComparatorDelegate() {}
    public ComparatorDelegate(byte p0) {}
}
