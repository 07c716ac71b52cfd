// Stand-in for commonmark's Node (renamed): a mirror of a real org.commonmark parse tree with the links as fields.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MarkdownNode {
    public final org.commonmark.node.Node node;
    public MarkdownNode parent;
    public MarkdownNode firstChild;
    public MarkdownNode lastChild;
    public MarkdownNode next;
    public MarkdownNode previous;

    protected MarkdownNode(org.commonmark.node.Node node) {
        this.node = node;
    }

    /** Where the node stands in the source, one span per line (the parser records them). */
    public List<TextSpan> getSourceSpans() {
        List<TextSpan> spans = new ArrayList<>();
        if (node != null) {
            for (org.commonmark.node.SourceSpan span : node.getSourceSpans()) {
                spans.add(new TextSpan(span));
            }
        }
        return spans;
    }

    /** Mirrors a commonmark node and its subtree under the names the code uses. */
    public static MarkdownNode wrap(org.commonmark.node.Node real) {
        MarkdownNode node = create(real);
        MarkdownNode previous = null;
        for (org.commonmark.node.Node child = real.getFirstChild(); child != null; child = child.getNext()) {
            MarkdownNode wrapped = wrap(child);
            wrapped.parent = node;
            wrapped.previous = previous;
            if (previous == null) {
                node.firstChild = wrapped;
            } else {
                previous.next = wrapped;
            }
            previous = wrapped;
        }
        node.lastChild = previous;
        return node;
    }

    private static MarkdownNode create(org.commonmark.node.Node n) {
        if (n instanceof org.commonmark.node.Document) return new DocumentNode(n);
        if (n instanceof org.commonmark.node.Paragraph) return new ParagraphNode(n);
        if (n instanceof org.commonmark.node.Text) return new TextLeaf((org.commonmark.node.Text) n);
        if (n instanceof org.commonmark.node.SoftLineBreak) return new SoftLineBreak(n);
        if (n instanceof org.commonmark.node.HardLineBreak) return new HardLineBreak(n);
        if (n instanceof org.commonmark.node.Code) return new CodeSpan((org.commonmark.node.Code) n);
        if (n instanceof org.commonmark.node.Emphasis) return new Emphasis(n);
        if (n instanceof org.commonmark.node.StrongEmphasis) return new StrongEmphasis(n);
        if (n instanceof org.commonmark.ext.gfm.strikethrough.Strikethrough) return new Strikethrough(n);
        if (n instanceof org.commonmark.node.Link) return new LinkNode((org.commonmark.node.Link) n);
        if (n instanceof org.commonmark.node.Image) return new ImageNodeWrapper((org.commonmark.node.Image) n);
        if (n instanceof org.commonmark.node.HtmlInline) return new HtmlInline((org.commonmark.node.HtmlInline) n);
        if (n instanceof org.commonmark.node.HtmlBlock) return new TextNode((org.commonmark.node.HtmlBlock) n);
        if (n instanceof org.commonmark.node.FencedCodeBlock) return new CodeBlockNode((org.commonmark.node.FencedCodeBlock) n);
        if (n instanceof org.commonmark.node.IndentedCodeBlock) return new IndentedCodeBlock((org.commonmark.node.IndentedCodeBlock) n);
        if (n instanceof org.commonmark.node.Heading) return new Heading((org.commonmark.node.Heading) n);
        if (n instanceof org.commonmark.node.BlockQuote) return new BlockQuote(n);
        if (n instanceof org.commonmark.node.BulletList) return new BulletListNode(n);
        if (n instanceof org.commonmark.node.OrderedList) return new OrderedListNode((org.commonmark.node.OrderedList) n);
        if (n instanceof org.commonmark.node.ListItem) return new ListItemNode(n);
        if (n instanceof org.commonmark.node.ThematicBreak) return new ThematicBreak(n);
        if (n instanceof org.commonmark.ext.gfm.tables.TableBlock) return new TableNode(n);
        if (n instanceof org.commonmark.ext.gfm.tables.TableHead) return new THeadNode(n);
        if (n instanceof org.commonmark.ext.gfm.tables.TableBody) return new TBodyNode(n);
        if (n instanceof org.commonmark.ext.gfm.tables.TableRow) return new TCellNode(n);
        if (n instanceof org.commonmark.ext.gfm.tables.TableCell) return new TableCell((org.commonmark.ext.gfm.tables.TableCell) n);
        if (n instanceof org.commonmark.ext.task.list.items.TaskListItemMarker) {
            return new TaskItemNode((org.commonmark.ext.task.list.items.TaskListItemMarker) n);
        }
        // A commonmark type not tested above becomes a plain MarkdownNode, so its own class is
        // lost, unlike the real tree where each node keeps its class.
        return new MarkdownNode(n);
    }
}
