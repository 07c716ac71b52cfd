// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class GuardedMap {
    public Object lock;
    public Object store;
    public GuardedMap() {}
}
