// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LineSpan {
    public Object content;
    public int end;
    public Object item;
    public Object outcome;
    public int start;
    public LineSpan() {}
    public LineSpan(int p0, int p1, TextStyleSpan p2) {}
    public LineSpan(int p0, int p1, SpanStyle2 p2) {}
}
