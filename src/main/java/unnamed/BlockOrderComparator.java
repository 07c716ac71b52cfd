package unnamed;

import java.util.Comparator;

/** Orders a message's blocks for the bubble: thinking blocks first, the rest in their own order (the sort is stable). */
public final class BlockOrderComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(rank((ContentBlock) a), rank((ContentBlock) b));
    }

    private static int rank(ContentBlock block) {
        return "thinking".equals(block.type) ? 0 : 1;
    }
}
