// Stand-in for commonmark's FencedCodeBlock (renamed): mirrors the real node (see MarkdownNode); closingFence is null
// while the fence is still open.
package unnamed;

public class CodeBlockNode extends MarkdownNode {
    public final String info;
    public final String literal;
    public final Integer closingFence;

    public CodeBlockNode(org.commonmark.node.FencedCodeBlock node) {
        super(node);
        this.info = node.getInfo();
        this.literal = node.getLiteral();
        this.closingFence = node.getClosingFenceLength();
    }
}
