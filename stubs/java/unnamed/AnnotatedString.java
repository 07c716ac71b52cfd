// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class AnnotatedString {
    public Object text;
    public AnnotatedString() {}
    public AnnotatedString(Object p0) {}
}
