/*
 * Holds one recent-session list entry with five text fields, and equality, hashing and text cover
 * all five. Owner id may be null, and the hash code gives it 0 in that case.
 */
package unnamed;

public final class RecentSessionItem {
    public final String key;
    public final String title;
    public final String source;
    public final String metadata;
    public final String ownerAgentId;

    public RecentSessionItem(String key, String title, String source, String metadata, String ownerAgentId) {
        this.key = key;
        this.title = title;
        this.source = source;
        this.metadata = metadata;
        this.ownerAgentId = ownerAgentId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentSessionItem)) {
            return false;
        }
        RecentSessionItem that = (RecentSessionItem) obj;
        // source and metadata are compared with equals on this object's values, so a null there
        // throws NullPointerException. The other three fields go through areEqual.
        if (!Intrinsics.areEqual(this.key, that.key) || !Intrinsics.areEqual(this.title, that.title) || !this.source.equals(that.source) || !this.metadata.equals(that.metadata) || !Intrinsics.areEqual(this.ownerAgentId, that.ownerAgentId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key.hashCode is called directly, so a null key throws NullPointerException. Each later
        // field is folded in with multiplier 31.
        int result = Helpers.hashWith(Helpers.hashWith(Helpers.hashWith(this.key.hashCode() * 31, 31, this.title), 31, this.source), 31, this.metadata);
        String ownerAgentId = this.ownerAgentId;
        return result + (ownerAgentId == null ? 0 : ownerAgentId.hashCode());
    }

    @Override
    public final String toString() {
        // The text begins with RecentSessionListItem( and lists all five fields in declaration
        // order.
        StringBuilder builder = Helpers.builderOf("RecentSessionListItem(key=", this.key, ", title=", this.title, ", source=");
        BuilderAppends.appendAll(builder, this.source, ", metadata=", this.metadata, ", ownerAgentId=");
        return Helpers.finishBuilder(builder, this.ownerAgentId, ")");
    }
}
