package unnamed;

/** A block that MarkdownRenderer.BlockList draws: a markdown block node, or a details section. */
public abstract class ListItemNodeBase {
}
