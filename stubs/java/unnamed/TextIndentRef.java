// Stand-in for Compose's TextIndent (renamed) of a span style: a box of its value.
package unnamed;

public class TextIndentRef {
    public Object value;
    public TextIndentRef() {}
    public TextIndentRef(Object p0) {}
}
