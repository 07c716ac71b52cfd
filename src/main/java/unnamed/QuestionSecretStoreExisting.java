/*
 * Holds an existing secret-store entry's update time and optional updater. A serializer-style
 * constructor reads field presence from a bitmask, and equality, hashing and the text form all
 * cover both fields.
 */
package unnamed;

public final class QuestionSecretStoreExisting {
    public static final QuestionSecretStoreExistingCompanion Companion = new QuestionSecretStoreExistingCompanion();
    public final long updatedAtMs;
    public final String updatedBy;

    public QuestionSecretStoreExisting(long j, String str, int i) {
        // bit 0 of i marks updatedAtMs as present, bit 1 marks updatedBy
        if (1 != (i & 1)) {
            SerializationChecks.throwMissingFields(i, 1, QuestionSecretStoreExistingSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.updatedAtMs = j;
        // An absent updatedBy becomes null: mask 1 gives null, while mask 3 keeps str.
        if ((i & 2) == 0) {
            this.updatedBy = null;
        } else {
            this.updatedBy = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionSecretStoreExisting)) {
            return false;
        }
        QuestionSecretStoreExisting other = (QuestionSecretStoreExisting) obj;
        if (this.updatedAtMs == other.updatedAtMs && Objects2.equal(this.updatedBy, other.updatedBy)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the time's hash plus the updater's hash, with 0 used for a null
        // updater.
        int i = Long.hashCode(this.updatedAtMs) * 31;
        String str = this.updatedBy;
        return i + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "QuestionSecretStoreExisting(updatedAtMs=" + this.updatedAtMs + ", updatedBy=" + this.updatedBy + ")";
    }
}
