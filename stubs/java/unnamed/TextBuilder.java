// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextBuilder {
    public Object text;
    public TextBuilder() {}
    public <R> R append(String p0) { return null; }
    public <R> R pop(int p0) { return null; }
    public int pushStyle(SpanAttributes p0) { return 0; }
    public <R> R toAnnotatedString() { return null; }
}
