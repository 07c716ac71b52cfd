// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class EditorValue {
    public Environment2 annotated;
    public long selection;
    public EditorValue() {}
    public static <R> R copy(EditorValue p0, Object p1, Object p2, int p3) { return null; }
}
