// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FieldMapper {
    public FieldMapper() {}
    public FieldMapper(int p0) {}
}
