// Stand-in for Compose's SpanStyle (renamed): the span attributes of a text style.
package unnamed;

public class SpanAttributes {
    public long fontSize;
    public SpanAttributes() {}
}
