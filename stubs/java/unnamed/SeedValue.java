// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SeedValue {
    public SeedValue() {}
    public SeedValue(int p0) {}
}
