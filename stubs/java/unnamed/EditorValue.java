// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class EditorValue {
    public Environment2 annotated;
    public long selection;
    public EditorValue() {}
}
