/*
 * Holds one question request: ids, a question list, optional agent, session and run keys, creation
 * and expiry times, a status and optional answers and resolver. The mask constructor is the
 * deserializing path and checks which fields were present, while the plain constructor and copy
 * build records in code. equals, hashCode and toString all cover the ten fields in declaration
 * order.
 */
package unnamed;

import java.util.List;

public final class QuestionRecord {
    public static final QuestionRecordCompanion Companion = new QuestionRecordCompanion();
    /**
     * One slot per field; only the questions slot has a serializer, created lazily once.
     */
    public static final LazySerializer[] childSerializers = {
        null,
        LazyFactory.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 21)),
        null, null, null, null, null, null, null, null};
    public final String id;
    public final List questions;
    public final String agentId;
    public final String sessionKey;
    public final String runId;
    public final long createdAtMs;
    public final long expiresAtMs;
    public final String status;
    public final AnswerSet answers;
    public final String resolvedBy;

    /**
     * Bit n of seenMask marks parameter n as present, counting id as bit 0.
     */
    public QuestionRecord(int seenMask, String id, List questions, String agentId, String sessionKey, String runId, long createdAtMs, long expiresAtMs, String status, AnswerSet answers, String resolvedBy) {
        // 227 is 1+2+32+64+128, the bits of id, questions, createdAtMs, expiresAtMs and status; if
        // any is missing, missingField reports it against the serializer's descriptor.
        if (227 != (seenMask & 227)) {
            SerializationErrors.missingField(seenMask, 227, QuestionRecordSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.id = id;
        this.questions = questions;
        // Optional fields absent from the input are set to null whatever value was passed.
        if ((seenMask & 4) == 0) {
            this.agentId = null;
        } else {
            this.agentId = agentId;
        }
        if ((seenMask & 8) == 0) {
            this.sessionKey = null;
        } else {
            this.sessionKey = sessionKey;
        }
        if ((seenMask & 16) == 0) {
            this.runId = null;
        } else {
            this.runId = runId;
        }
        this.createdAtMs = createdAtMs;
        this.expiresAtMs = expiresAtMs;
        this.status = status;
        if ((seenMask & 256) == 0) {
            this.answers = null;
        } else {
            this.answers = answers;
        }
        if ((seenMask & 512) == 0) {
            this.resolvedBy = null;
        } else {
            this.resolvedBy = resolvedBy;
        }
    }

    /**
     * Takes every value as given, with no presence or null checks.
     */
    public QuestionRecord(String id, List questions, String agentId, String sessionKey, String runId, long createdAtMs, long expiresAtMs, String status, AnswerSet answers, String resolvedBy) {
        this.id = id;
        this.questions = questions;
        this.agentId = agentId;
        this.sessionKey = sessionKey;
        this.runId = runId;
        this.createdAtMs = createdAtMs;
        this.expiresAtMs = expiresAtMs;
        this.status = status;
        this.answers = answers;
        this.resolvedBy = resolvedBy;
    }

    // The answers argument is always taken as given; only status and resolvedBy fall back by mask.
    public static QuestionRecord copy(QuestionRecord questionRecord, String status, AnswerSet answers, String resolvedBy, int mask) {
        String id = questionRecord.id;
        List questions = questionRecord.questions;
        String agentId = questionRecord.agentId;
        String sessionKey = questionRecord.sessionKey;
        String runId = questionRecord.runId;
        long createdAtMs = questionRecord.createdAtMs;
        long expiresAtMs = questionRecord.expiresAtMs;
        // Bit 128 keeps the record's status and bit 512 its resolvedBy, matching those fields'
        // bits in seenMask. Example: mask 640 with new answers replaces only the answers.
        if ((mask & 128) != 0) {
            status = questionRecord.status;
        }
        String newStatus = status;
        if ((mask & 512) != 0) {
            resolvedBy = questionRecord.resolvedBy;
        }
        // These calls make copy throw when the record, its id, its questions or the resulting
        // status is null.
        questionRecord.getClass();
        id.getClass();
        questions.getClass();
        newStatus.getClass();
        return new QuestionRecord(id, questions, agentId, sessionKey, runId, createdAtMs, expiresAtMs, newStatus, answers, resolvedBy);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionRecord)) {
            return false;
        }
        QuestionRecord record = (QuestionRecord) obj;

        // The first field that differs returns false.
        if (!ComparisonUtil.areEqual(this.id, record.id)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.questions, record.questions)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.agentId, record.agentId)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.sessionKey, record.sessionKey)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.runId, record.runId)) {
            return false;
        }
        if (this.createdAtMs != record.createdAtMs) {
            return false;
        }
        if (this.expiresAtMs != record.expiresAtMs) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.status, record.status)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.answers, record.answers)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.resolvedBy, record.resolvedBy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and every null optional field adds 0.
        int hash = this.id.hashCode() * 31;
        int c = StringBuilders.hashObject(hash, 31, this.questions);
        String agentId = this.agentId;

        int agentHash = 0;
        if (agentId != null) {
            agentHash = agentId.hashCode();
        }

        int sessionKey = (c + agentHash) * 31;
        String sessionKeyStr = this.sessionKey;

        int sessionHash = 0;
        if (sessionKeyStr != null) {
            sessionHash = sessionKeyStr.hashCode();
        }

        int runId = (sessionKey + sessionHash) * 31;
        String runIdStr = this.runId;

        int runHash = 0;
        if (runIdStr != null) {
            runHash = runIdStr.hashCode();
        }

        int createdHash = HashUtils.hashString(HashUtils.hashLong(HashUtils.hashLong((runId + runHash) * 31, 31, this.createdAtMs), 31, this.expiresAtMs), 31, this.status);
        AnswerSet answers = this.answers;
        int value = 0;
        if (answers != null) {
            // answers contributes the hash of its value field.
            value = answers.value.hashCode();
        }

        int answersHash = (createdHash + value) * 31;
        String resolvedBy = this.resolvedBy;

        int resolvedHash = 0;
        if (resolvedBy != null) {
            resolvedHash = resolvedBy.hashCode();
        }

        return answersHash + resolvedHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuestionRecord(id=");
        sb.append(this.id);
        sb.append(", questions=");
        sb.append(this.questions);
        sb.append(", agentId=");
        // appendPair receives agentId, sessionKey and the labels that follow each, keeping the
        // field order of the other appends.
        StringBuilders.appendPair(sb, this.agentId, ", sessionKey=", this.sessionKey, ", runId=");
        sb.append(this.runId);
        sb.append(", createdAtMs=");

        sb.append(this.createdAtMs);
        sb.append(", expiresAtMs=");
        sb.append(this.expiresAtMs);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", answers=");
        sb.append(this.answers);
        sb.append(", resolvedBy=");
        // finish receives resolvedBy and the closing parenthesis and returns the built text.
        return HashUtils.finish(sb, this.resolvedBy, ")");
    }
}
