// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ig4 {
    public ig4() {}
    public long m() { return 0L; }
}
