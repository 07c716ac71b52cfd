package unnamed;

/** A display-math block among a paragraph's inline nodes: the node it opens at, the node after it, and its math. */
public final class MathNodeSpan {
    public final MarkdownNode start;
    public final MarkdownNode after;
    public final LatexBlock block;

    public MathNodeSpan(MarkdownNode start, MarkdownNode after, LatexBlock block) {
        this.start = start;
        this.after = after;
        this.block = block;
    }
}
