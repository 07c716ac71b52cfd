package unnamed;

import java.util.List;

/**
 * A user message whose first text block opened with a prefix: the prefix and the message's blocks
 * with that prefix taken out (renderMessage builds it; the bubble content shows the prefix apart).
 */
public final class PrefixedContent {
    public final String prefix;
    public final List blocks;

    public PrefixedContent(String prefix, List blocks) {
        this.prefix = prefix;
        this.blocks = blocks;
    }
}
