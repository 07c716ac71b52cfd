package unnamed;

/** A markdown block node in a block list. */
public final class BlockItem extends ListItemNodeBase {
    public final MarkdownNode node;

    public BlockItem(MarkdownNode node) {
        this.node = node;
    }
}
