// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class AnnotatedRange {
    public int end;
    public Object item;
    public int start;
    public AnnotatedRange() {}
}
