// Stand-in for Compose's SpanStyle (renamed): the span attributes of a text style (a TextStyle is one: its spanStyle.fontSize is its fontSize).
package unnamed;

public class SpanAttributes {
    public long fontSize = TextUnitMath.UNSPECIFIED;
    public SpanAttributes() {}
}
