package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * The chat transcript as the list shows it: the items, the index the reader is anchored at, a key that changes
 * with the list's content (its content version), the index of the latest content, the latest user message
 * (id and version), and the id of the running turn (or null). The other names are the same values as other
 * callers read them.
 */
public final class PromptResult {
    public final List items;
    public final Integer anchorIndex;
    public final String listKey;
    public final Integer targetIndex;
    public final String latestUserMessageId;
    public final String latestUserMessageVersion;
    public final String turnId;

    public final List entries;
    public final List messages;
    public final Integer readAnchorIndex;
    public final String contentVersion;
    public final Integer latestIndex;
    public final Integer selectedIndex;

    public PromptResult(List items, Integer anchorIndex, String listKey, Integer targetIndex, String latestUserMessageId,
            String latestUserMessageVersion, String turnId) {
        this.items = items;
        this.anchorIndex = anchorIndex;
        this.listKey = listKey;
        this.targetIndex = targetIndex;
        this.latestUserMessageId = latestUserMessageId;
        this.latestUserMessageVersion = latestUserMessageVersion;
        this.turnId = turnId;
        this.entries = items;
        this.messages = items;
        this.readAnchorIndex = anchorIndex;
        this.contentVersion = listKey;
        this.latestIndex = targetIndex;
        this.selectedIndex = targetIndex;
    }

    /** copy$default: mask bit 0, 1, 2 keeps the current items, anchor index or list key; every other value is kept. */
    public static PromptResult copy(PromptResult result, List items, Integer anchorIndex, String listKey, int mask) {
        return new PromptResult((mask & 1) != 0 ? result.items : items, (mask & 2) != 0 ? result.anchorIndex : anchorIndex,
                (mask & 4) != 0 ? result.listKey : listKey, result.targetIndex, result.latestUserMessageId,
                result.latestUserMessageVersion, result.turnId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromptResult)) {
            return false;
        }
        PromptResult o = (PromptResult) other;
        return Objects.equals(items, o.items) && Objects.equals(anchorIndex, o.anchorIndex) && Objects.equals(listKey, o.listKey)
                && Objects.equals(targetIndex, o.targetIndex) && Objects.equals(latestUserMessageId, o.latestUserMessageId)
                && Objects.equals(latestUserMessageVersion, o.latestUserMessageVersion) && Objects.equals(turnId, o.turnId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, anchorIndex, listKey, targetIndex, latestUserMessageId, latestUserMessageVersion, turnId);
    }
}
