// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TypeSeed {
    public TypeSeed() {}
    public TypeSeed(int p0) {}
}
