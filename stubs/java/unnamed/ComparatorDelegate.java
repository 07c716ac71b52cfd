// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ComparatorDelegate {
    public ComparatorDelegate() {}
    public ComparatorDelegate(byte p0) {}
    public <R> R compare(Object p0, Object p1) { return null; }
}
