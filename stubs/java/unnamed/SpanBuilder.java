// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SpanBuilder {
    public Object spanStyles;
    public SpanBuilder() {}
    public SpanBuilder(Environment2 p0) {}
}
