/*
 * Immutable value object for one text entry: identifiers, text, thinking level, creation time, a
 * JobStatus, retry and error bookkeeping, epoch counters, an owner id, an attachment list and two
 * flags. The constructor only assigns fields, and it rejects a null id, sessionKey, text or
 * thinkingLevel. copy derives a new item that differs only by having status Sending. equals,
 * hashCode and toString each walk the same sixteen fields in declaration order, so two items are
 * equal only when all sixteen match.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ChatOutboxItem {

    public final String id;
    public final String sessionKey;
    public final String text;
    public final String thinkingLevel;
    public final long createdAtMs;
    public final JobStatus status;
    public final int retryCount;
    public final String lastError;
    /**
     * Boxed so it can be null; equals compares it through Objects2.areEqual, and hashCode counts a
     * null as 0.
     */
    public final Long gatedEpoch;
    public final String ownerAgentId;
    /**
     * Raw List held by reference; equals uses List.equals, so two items match only if their
     * attachment lists hold equal elements in the same order.
     */
    public final List attachments;
    public final int attemptVersion;
    public final int branchEpoch;
    public final int scopeBranchEpoch;
    public final boolean parkedWasAccepted;
    public final boolean hadUnacknowledgedSend;

    public ChatOutboxItem(String id, String sessionKey, String text, String thinkingLevel, long createdAtMs, JobStatus status, int retryCount, String lastError, Long gatedEpoch, String ownerAgentId, List attachments, int attemptVersion, int branchEpoch, int scopeBranchEpoch, boolean parkedWasAccepted, boolean hadUnacknowledgedSend) {
        // Only these four are checked; status, lastError, gatedEpoch, ownerAgentId and attachments
        // are stored exactly as passed, null included.
        Objects.requireNonNull(id);
        Objects.requireNonNull(sessionKey);
        Objects.requireNonNull(text);
        Objects.requireNonNull(thinkingLevel);
        this.id = id;
        this.sessionKey = sessionKey;
        this.text = text;
        this.thinkingLevel = thinkingLevel;
        this.createdAtMs = createdAtMs;
        this.status = status;
        this.retryCount = retryCount;
        this.lastError = lastError;
        this.gatedEpoch = gatedEpoch;
        this.ownerAgentId = ownerAgentId;
        this.attachments = attachments;
        this.attemptVersion = attemptVersion;
        this.branchEpoch = branchEpoch;
        this.scopeBranchEpoch = scopeBranchEpoch;
        this.parkedWasAccepted = parkedWasAccepted;
        this.hadUnacknowledgedSend = hadUnacknowledgedSend;
    }

    /** Returns a copy of the item with its status set to Sending. */
    public static ChatOutboxItem copy(ChatOutboxItem item) {
        // Every field is taken from the source and passed on unchanged, except status, which is
        // set to JobStatus.Sending. The attachments list is the same object, so if it is mutable,
        // changes to it show in both items. An item that is already Sending yields an equal copy.
        String id = item.id;
        String sessionKey = item.sessionKey;
        String text = item.text;
        String thinkingLevel = item.thinkingLevel;
        long createdAtMs = item.createdAtMs;
        int retryCount = item.retryCount;
        String lastError = item.lastError;
        Long gatedEpoch = item.gatedEpoch;
        String ownerAgentId = item.ownerAgentId;
        List attachments = item.attachments;
        int attemptVersion = item.attemptVersion;
        int branchEpoch = item.branchEpoch;
        int scopeBranchEpoch = item.scopeBranchEpoch;
        boolean parkedWasAccepted = item.parkedWasAccepted;
        boolean hadUnacknowledgedSend = item.hadUnacknowledgedSend;
        Objects.requireNonNull(item);
        Objects.requireNonNull(id);
        Objects.requireNonNull(sessionKey);
        Objects.requireNonNull(text);
        Objects.requireNonNull(thinkingLevel);
        return new ChatOutboxItem(id, sessionKey, text, thinkingLevel, createdAtMs, JobStatus.Sending, retryCount, lastError, gatedEpoch, ownerAgentId, attachments, attemptVersion, branchEpoch, scopeBranchEpoch, parkedWasAccepted, hadUnacknowledgedSend);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise obj must be a ChatOutboxItem and each
        // field is checked in declaration order; any mismatch drops out to the single false below.
        if (this != obj) {
            if (obj instanceof ChatOutboxItem) {
                ChatOutboxItem item = (ChatOutboxItem) obj;
                if (Objects2.areEqual(this.id, item.id)) {
                    if (Objects2.areEqual(this.sessionKey, item.sessionKey)) {
                        if (Objects2.areEqual(this.text, item.text)) {
                            if (Objects2.areEqual(this.thinkingLevel, item.thinkingLevel)) {
                                if (this.createdAtMs == item.createdAtMs) {
                                    if ((this.status == item.status)) {
                                        if (this.retryCount == item.retryCount) {
                                            if (Objects2.areEqual(this.lastError, item.lastError)) {
                                                if (Objects2.areEqual(this.gatedEpoch, item.gatedEpoch)) {
                                                    if (Objects2.areEqual(this.ownerAgentId, item.ownerAgentId)) {
                                                        if (this.attachments.equals(item.attachments)) {
                                                            if (this.attemptVersion == item.attemptVersion) {
                                                                if (this.branchEpoch == item.branchEpoch) {
                                                                    if (this.scopeBranchEpoch == item.scopeBranchEpoch) {
                                                                        if (this.parkedWasAccepted == item.parkedWasAccepted) {
                                                                            if (this.hadUnacknowledgedSend == item.hadUnacknowledgedSend) {
                                                                                return true;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-based chain over all sixteen fields. Where the steps are written out they follow
        // (running value + field hash) * 31, and the HashUtils/HashUtil helpers receive 31 as
        // their multiplier. Equal items therefore hash alike, because every input here is a field
        // that equals compares.
        int hashCode = this.id.hashCode();
        int d = HashUtils.mixLong(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(hashCode * 31, 31, this.sessionKey), 31, this.text), 31, this.thinkingLevel), 31, this.createdAtMs);
        int hashCode2 = (this.status.hashCode() + d) * 31;
        int hashCode3 = HashUtil.mixInt(this.retryCount, hashCode2, 31);
        String str = this.lastError;
        // A null lastError adds 0, so with hashCode3 = 7 this gives (7 + 0) * 31 = 217. gatedEpoch
        // and ownerAgentId are handled the same way below.
        int hashCode5 = (hashCode3 + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.gatedEpoch;
        int hashCode7 = (hashCode5 + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.ownerAgentId;
        int hashCode8 = HashUtil.mixList((hashCode7 + (str2 != null ? str2.hashCode() : 0)) * 31, 31, this.attachments);
        int b = HashUtil.mixInt(this.attemptVersion, hashCode8, 31);
        int b2 = HashUtil.mixInt(this.branchEpoch, b, 31);
        int d2 = HashUtil.mixBoolean(HashUtil.mixInt(this.scopeBranchEpoch, b2, 31), 31, this.parkedWasAccepted);
        // The final boolean hash is added without another multiply by 31, which closes the chain.
        return Boolean.hashCode(this.hadUnacknowledgedSend) + d2;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.sessionKey;
        String str3 = this.text;
        String str4 = this.thinkingLevel;
        long j = this.createdAtMs;
        JobStatus status = this.status;
        int retryCount = this.retryCount;
        String str5 = this.lastError;
        Long l = this.gatedEpoch;
        String str6 = this.ownerAgentId;
        List attachments = this.attachments;
        int i = this.attemptVersion;
        int i2 = this.branchEpoch;
        int i3 = this.scopeBranchEpoch;
        boolean z = this.parkedWasAccepted;
        boolean z2 = this.hadUnacknowledgedSend;
        // The output reads ChatOutboxItem(id=..., sessionKey=..., ..., hadUnacknowledgedSend=...)
        // in declaration order. Null fields appear as the text null, because StringBuilder.append
        // writes null that way.
        StringBuilder t = HashUtils.builderOf("ChatOutboxItem(id=", str, ", sessionKey=", str2, ", text=");
        HashUtil.appendStrings(t, str3, ", thinkingLevel=", str4, ", createdAtMs=");
        t.append(j);
        t.append(", status=");
        t.append(status);
        t.append(", retryCount=");
        t.append(retryCount);
        t.append(", lastError=");
        t.append(str5);
        t.append(", gatedEpoch=");
        t.append(l);
        t.append(", ownerAgentId=");
        t.append(str6);
        t.append(", attachments=");
        t.append(attachments);
        t.append(", attemptVersion=");
        t.append(i);
        HashUtil.appendInts(i2, i3, ", branchEpoch=", ", scopeBranchEpoch=", t);
        t.append(", parkedWasAccepted=");
        t.append(z);
        t.append(", hadUnacknowledgedSend=");
        t.append(z2);
        t.append(")");
        return t.toString();
    }
}
