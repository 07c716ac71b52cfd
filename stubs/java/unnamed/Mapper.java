// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Mapper {
    public Mapper() {}
    public Mapper(int p0) {}
}
