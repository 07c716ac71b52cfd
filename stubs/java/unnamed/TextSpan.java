// Stand-in for commonmark's SourceSpan (renamed): line and column of a node's source, from the real span.
package unnamed;

public final class TextSpan {
    public final int lineIndex;
    public final int columnIndex;
    public final int length;

    public TextSpan(org.commonmark.node.SourceSpan span) {
        this.lineIndex = span.getLineIndex();
        this.columnIndex = span.getColumnIndex();
        this.length = span.getLength();
    }
}
