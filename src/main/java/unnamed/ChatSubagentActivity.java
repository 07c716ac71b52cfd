/*
 * Immutable record of one subagent run. It holds a required id and status, an optional snippet,
 * diff statistics, terminal summary and error, a start time and optional end time in milliseconds,
 * and an optional child session key. equals, hashCode and toString cover every field. isActive
 * turns the status string into an in-progress flag.
 */
package unnamed;

public final class ChatSubagentActivity {
    public final String id;
    public final String status;
    public final String snippet;
    public final DiffStats diffStat;
    public final String terminalSummary;
    public final String error;
    public final long startedAtMs;
    /**
     * Boxed, so it may be null, unlike the primitive startedAtMs, which always holds a number.
     */
    public final Long endedAtMs;
    public final String childSessionKey;

    public ChatSubagentActivity(String id, String status, String snippet, DiffStats diffStat, String terminalSummary, String error, long startedAtMs, Long endedAtMs, String childSessionKey) {
        this.id = id;
        this.status = status;
        this.snippet = snippet;
        this.diffStat = diffStat;
        this.terminalSummary = terminalSummary;
        this.error = error;
        this.startedAtMs = startedAtMs;
        this.endedAtMs = endedAtMs;
        this.childSessionKey = childSessionKey;
    }

    /**
     * True only for the exact lowercase strings queued and running; any other value, including
     * differently cased ones, counts as inactive, and a null status throws.
     */
    public final boolean isActive() {
        String status = this.status;
        return status.equals("queued") || status.equals("running");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // id and status use equals directly and must be non-null; the nullable fields go
            // through Objects2.areEqual and startedAtMs is compared with ==.
            return (obj instanceof ChatSubagentActivity) && this.id.equals(((ChatSubagentActivity) obj).id) && this.status.equals(((ChatSubagentActivity) obj).status) && Objects2.areEqual(this.snippet, ((ChatSubagentActivity) obj).snippet) && Objects2.areEqual(this.diffStat, ((ChatSubagentActivity) obj).diffStat) && Objects2.areEqual(this.terminalSummary, ((ChatSubagentActivity) obj).terminalSummary) && Objects2.areEqual(this.error, ((ChatSubagentActivity) obj).error) && this.startedAtMs == ((ChatSubagentActivity) obj).startedAtMs && Objects2.areEqual(this.endedAtMs, ((ChatSubagentActivity) obj).endedAtMs) && Objects2.areEqual(this.childSessionKey, ((ChatSubagentActivity) obj).childSessionKey);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash, or 0 for null, and multiplies by 31, so reordering the
        // fields changes every hash; childSessionKey, the last field, is added without a final
        // multiply.
        int statusHash = HashUtils.hashString(this.id.hashCode() * 31, 31, this.status);
        String snippet = this.snippet;
        int snippetHash = (statusHash + (snippet == null ? 0 : snippet.hashCode())) * 31;
        DiffStats diffStat = this.diffStat;
        int diffStatHash = (snippetHash + (diffStat == null ? 0 : diffStat.hashCode())) * 31;
        String terminalSummary = this.terminalSummary;
        int summaryHash = (diffStatHash + (terminalSummary == null ? 0 : terminalSummary.hashCode())) * 31;
        String error = this.error;
        // startedAtMs is folded in through HashUtils.hashLong instead of hashing a boxed Long.
        int startedHash = HashUtils.hashLong((summaryHash + (error == null ? 0 : error.hashCode())) * 31, 31, this.startedAtMs);
        Long endedAtMs = this.endedAtMs;
        int endedHash = (startedHash + (endedAtMs == null ? 0 : endedAtMs.hashCode())) * 31;
        String childSessionKey = this.childSessionKey;
        return endedHash + (childSessionKey != null ? childSessionKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("ChatSubagentActivity(id=", this.id, ", status=", this.status, ", snippet=");
        builder.append(this.snippet);
        builder.append(", diffStat=");
        builder.append(this.diffStat);
        builder.append(", terminalSummary=");
        StringBuilders.appendAll(builder, this.terminalSummary, ", error=", this.error, ", startedAtMs=");
        builder.append(this.startedAtMs);
        builder.append(", endedAtMs=");
        builder.append(this.endedAtMs);
        return ResultFactory.appendAndBuild(builder, ", childSessionKey=", this.childSessionKey, ")");
    }
}
