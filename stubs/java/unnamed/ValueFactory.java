// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ValueFactory {
    public ValueFactory() {}
    public ValueFactory(int p0) {}
}
