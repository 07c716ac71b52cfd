/*
 * Immutable page of chat swarm sessions with an optional total count, next offset and more-pages
 * flag, compared, hashed and printed field by field.
 */
package unnamed;

import java.util.ArrayList;

public final class ChatSwarmSessionPage {
    /**
     * Must be non-null, because equals and hashCode call its methods directly; the other three
     * fields may be null.
     */
    public final ArrayList sessions;

    public final Integer totalCount;

    public final Integer nextOffset;

    public final Boolean hasMore;

    public ChatSwarmSessionPage(ArrayList sessions, Integer totalCount, Integer nextOffset, Boolean hasMore) {
        this.sessions = sessions;
        this.totalCount = totalCount;
        this.nextOffset = nextOffset;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatSwarmSessionPage) {
                ChatSwarmSessionPage chatSwarmSessionPage = (ChatSwarmSessionPage) obj;
                // Sessions compare by list equality and the other three fields through
                // ComparisonUtil.areEqual, and all four must match.
                if (this.sessions.equals(chatSwarmSessionPage.sessions) && ComparisonUtil.areEqual(this.totalCount, chatSwarmSessionPage.totalCount) && ComparisonUtil.areEqual(this.nextOffset, chatSwarmSessionPage.nextOffset) && ComparisonUtil.areEqual(this.hasMore, chatSwarmSessionPage.hasMore)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and a null field adds 0, so an empty list (hash 1),
        // totalCount 10 and two nulls give ((1*31+10)*31)*31 = 39401.
        int hashCode = this.sessions.hashCode() * 31;
        Integer num = this.totalCount;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.nextOffset;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Boolean bool = this.hasMore;
        return hashCode3 + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ChatSwarmSessionPage(sessions=" + this.sessions + ", totalCount=" + this.totalCount + ", nextOffset=" + this.nextOffset + ", hasMore=" + this.hasMore + ")";
    }
}
