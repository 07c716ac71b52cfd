// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class hn2 {
    public hn2() {}
    public <R> R V(float p0) { return null; }
    public <R> R e() { return null; }
    public Object o0() { return null; }
    public long z0() { return 0L; }
}
