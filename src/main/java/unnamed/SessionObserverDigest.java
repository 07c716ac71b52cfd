/*
 * Immutable summary of one observed session. It has a deserialising constructor driven by a
 * presence bitmask and a plain constructor that takes every field. withAgentId copies all fields
 * except agentId. hashCode, equals and toString all cover the same eleven fields in constructor
 * order.
 */
package unnamed;

public final class SessionObserverDigest {
    /**
     * Serializer holder shared by all instances.
     */
    public static final SerializerHolder3 Companion = new SerializerHolder3();
    public final String agentId;
    public final String assessment;
    public final String health;
    public final String headline;
    public final String lifecycleRevision;
    public final PlanProgress planProgress;
    public final String runId;
    public final long revision;
    public final String sessionId;
    public final String sessionKey;
    public final long updatedAt;

    public SessionObserverDigest(int i, String str, String str2, String str3, String str4, String str5, long j, long j2, String str6, String str7, String str8, PlanProgress planProgress) {
        // Fields assigned with no bit check are sessionKey, revision, updatedAt, headline and
        // health, matching 737 = 1 + 32 + 64 + 128 + 512. If any of these bits is missing, the
        // missing-field error is raised.
        if (737 != (i & 737)) {
            MissingFields.throwMissing(i, 737, DigestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sessionKey = str;
        // An optional field is null whenever its bit is clear, even if an argument was passed. For
        // example, i = 737 nulls agentId, sessionId, lifecycleRevision, runId, assessment and
        // planProgress, while i = 739 keeps agentId.
        if ((i & 2) == 0) {
            this.agentId = null;
        } else {
            this.agentId = str2;
        }
        if ((i & 4) == 0) {
            this.sessionId = null;
        } else {
            this.sessionId = str3;
        }
        if ((i & 8) == 0) {
            this.lifecycleRevision = null;
        } else {
            this.lifecycleRevision = str4;
        }
        if ((i & 16) == 0) {
            this.runId = null;
        } else {
            this.runId = str5;
        }
        this.revision = j;
        this.updatedAt = j2;
        this.headline = str6;
        if ((i & 256) == 0) {
            this.assessment = null;
        } else {
            this.assessment = str7;
        }
        this.health = str8;
        if ((i & 1024) == 0) {
            this.planProgress = null;
        } else {
            this.planProgress = planProgress;
        }
    }

    public static SessionObserverDigest withAgentId(SessionObserverDigest digest, String agentId) {
        return new SessionObserverDigest(digest.sessionKey, agentId, digest.sessionId, digest.lifecycleRevision, digest.runId, digest.revision, digest.updatedAt, digest.headline, digest.assessment, digest.health, digest.planProgress);
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 hash in constructor field order, where null fields add 0.
        // sessionKey is dereferenced directly, so it must be non-null for hashing.
        int hashCode = this.sessionKey.hashCode() * 31;
        String str = this.agentId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sessionId;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.lifecycleRevision;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.runId;
        int d = HashUtils.addString(HashUtils.addLong(HashUtils.addLong((hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31, 31, this.revision), 31, this.updatedAt), 31, this.headline);
        String str5 = this.assessment;
        int d2 = HashUtils.addString((d + (str5 == null ? 0 : str5.hashCode())) * 31, 31, this.health);
        PlanProgress progress = this.planProgress;
        return d2 + (progress != null ? progress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.sessionKey;
        String str2 = this.agentId;
        String str3 = this.sessionId;
        String str4 = this.lifecycleRevision;
        String str5 = this.runId;
        long j = this.revision;
        long j2 = this.updatedAt;
        String str6 = this.headline;
        String str7 = this.assessment;
        String str8 = this.health;
        PlanProgress progress = this.planProgress;
        // Produces SessionObserverDigest(sessionKey=…, …, planProgress=…) with the fields in
        // constructor order.
        StringBuilder t = HashUtils.startBuilder("SessionObserverDigest(sessionKey=", str, ", agentId=", str2, ", sessionId=");
        StringBuilders.appendFields(t, str3, ", lifecycleRevision=", str4, ", runId=");
        t.append(str5);
        t.append(", revision=");
        t.append(j);
        t.append(", updatedAt=");
        t.append(j2);
        t.append(", headline=");
        StringBuilders.appendFields(t, str6, ", assessment=", str7, ", health=");
        t.append(str8);
        t.append(", planProgress=");
        t.append(progress);
        t.append(")");
        return t.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise every field must match, with longs
        // compared directly and the rest compared through areEqual.
        if (this != obj) {
            if (!(obj instanceof SessionObserverDigest)) {
                return false;
            }
            SessionObserverDigest sessionObserverDigest = (SessionObserverDigest) obj;
            if (!ComparisonUtil.areEqual(this.sessionKey, sessionObserverDigest.sessionKey) || !ComparisonUtil.areEqual(this.agentId, sessionObserverDigest.agentId) || !ComparisonUtil.areEqual(this.sessionId, sessionObserverDigest.sessionId) || !ComparisonUtil.areEqual(this.lifecycleRevision, sessionObserverDigest.lifecycleRevision) || !ComparisonUtil.areEqual(this.runId, sessionObserverDigest.runId) || this.revision != sessionObserverDigest.revision) {
                return false;
            }
            if (this.updatedAt != sessionObserverDigest.updatedAt || !ComparisonUtil.areEqual(this.headline, sessionObserverDigest.headline) || !ComparisonUtil.areEqual(this.assessment, sessionObserverDigest.assessment) || !ComparisonUtil.areEqual(this.health, sessionObserverDigest.health) || !ComparisonUtil.areEqual(this.planProgress, sessionObserverDigest.planProgress)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores each argument as given, with no presence checks.
     */
    public SessionObserverDigest(String str, String str2, String str3, String str4, String str5, long j, long j2, String str6, String str7, String str8, PlanProgress planProgress) {
        this.sessionKey = str;
        this.agentId = str2;
        this.sessionId = str3;
        this.lifecycleRevision = str4;
        this.runId = str5;
        this.revision = j;
        this.updatedAt = j2;
        this.headline = str6;
        this.assessment = str7;
        this.health = str8;
        this.planProgress = planProgress;
    }
}
