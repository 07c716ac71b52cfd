// Stand-in for commonmark's gfm TableCell (renamed): mirrors the real node (see MarkdownNode).
package unnamed;

public class TableCell extends MarkdownNode {
    public final boolean header;

    public TableCell(org.commonmark.ext.gfm.tables.TableCell node) {
        super(node);
        this.header = node.isHeader();
    }
}
