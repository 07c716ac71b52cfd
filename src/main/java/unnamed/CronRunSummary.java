/*
 * Holds one immutable run record: a required timestamp plus eight nullable fields, with value
 * equality, a matching hash and a readable string. equals and hashCode both cover the same nine
 * fields in the same order, so any two instances that compare equal also hash alike. The
 * constructor does no checks, so callers decide which fields are null.
 */
package unnamed;

public final class CronRunSummary {
    /**
     * Primitive, so it can never be null; equals compares it with != and hashCode folds it in
     * through Long.hashCode.
     */
    public final long timestamp;

    public final String runId;

    public final String status;

    public final String summary;

    public final String error;

    /**
     * Boxed, so unlike timestamp it may be null; equals goes through Objects2.equal and hashCode
     * counts null as 0.
     */
    public final Long durationMs;

    public final String deliveryStatus;

    public final String sessionKey;

    public final String model;

    /**
     * Stores every argument exactly as passed, with no validation; every field except timestamp
     * may be null.
     */
    public CronRunSummary(long timestamp, String runId, String status, String summary, String error, Long durationMs, String deliveryStatus, String sessionKey, String model) {
        this.timestamp = timestamp;
        this.runId = runId;
        this.status = status;
        this.summary = summary;
        this.error = error;
        this.durationMs = durationMs;
        this.deliveryStatus = deliveryStatus;
        this.sessionKey = sessionKey;
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null and for other types, and the class is final, so no subclass
        // can make equality one-sided.
        if (!(other instanceof CronRunSummary)) return false;
        CronRunSummary that = (CronRunSummary) other;
        if (this.timestamp != that.timestamp) return false;
        if (!Objects2.equal(this.runId, that.runId)) return false;
        if (!Objects2.equal(this.status, that.status)) return false;
        if (!Objects2.equal(this.summary, that.summary)) return false;
        if (!Objects2.equal(this.error, that.error)) return false;
        if (!Objects2.equal(this.durationMs, that.durationMs)) return false;
        if (!Objects2.equal(this.deliveryStatus, that.deliveryStatus)) return false;
        if (!Objects2.equal(this.sessionKey, that.sessionKey)) return false;
        if (!Objects2.equal(this.model, that.model)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, with null as 0. For example,
        // timestamp 0 with every other field null yields 0 at every step.
        int h = Long.hashCode(this.timestamp);
        h = h * 31 + (this.runId == null ? 0 : this.runId.hashCode());
        h = h * 31 + (this.status == null ? 0 : this.status.hashCode());
        h = h * 31 + (this.summary == null ? 0 : this.summary.hashCode());
        h = h * 31 + (this.error == null ? 0 : this.error.hashCode());
        h = h * 31 + (this.durationMs == null ? 0 : this.durationMs.hashCode());
        h = h * 31 + (this.deliveryStatus == null ? 0 : this.deliveryStatus.hashCode());
        h = h * 31 + (this.sessionKey == null ? 0 : this.sessionKey.hashCode());
        h = h * 31 + (this.model == null ? 0 : this.model.hashCode());
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The prefix differs from the class name and the timestamp is labelled ts; null fields
        // print as the text null.
        sb.append("GatewayCronRunSummary(");
        sb.append("ts=").append(this.timestamp);
        sb.append(", runId=").append(this.runId);
        sb.append(", status=").append(this.status);
        sb.append(", summary=").append(this.summary);
        sb.append(", error=").append(this.error);
        sb.append(", durationMs=").append(this.durationMs);
        sb.append(", deliveryStatus=").append(this.deliveryStatus);
        sb.append(", sessionKey=").append(this.sessionKey);
        sb.append(", model=").append(this.model);
        sb.append(")");
        return sb.toString();
    }
}
