// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextIndentRef {
    public Object value;
    public TextIndentRef() {}
    public TextIndentRef(Object p0) {}
}
