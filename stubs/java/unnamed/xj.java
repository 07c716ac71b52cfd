// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class xj {
    public xj() {}
    public xj(byte p0) {}
}
