// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class WatchSet {
    public WatchSet() {}
    public <R> R add(Object p0) { return null; }
}
