/*
 * Value holding granted scopes and an update time in milliseconds, with a serializer table and a
 * companion used for serialization. The second constructor takes a presence bitmask and fills each
 * absent field with its default.
 */
package unnamed;

import java.util.List;

public final class PersistedDeviceAuthMetadata {
    public static final PersistedDeviceAuthMetadataCompanion Companion = new PersistedDeviceAuthMetadataCompanion();
    /**
     * One entry per field in declaration order: scopes gets a lazily built serializer, and the
     * entry for updatedAtMs is null.
     */
    public static final LazyHolder[] $childSerializers = {SerializerFactory.buildSerializer(LazyMode.PUBLICATION, new ScopesSerializer((byte) 12)), null};
    public final List scopes;
    public final long updatedAtMs;

    public PersistedDeviceAuthMetadata(long j, List scopes) {
        this.scopes = scopes;
        this.updatedAtMs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistedDeviceAuthMetadata)) {
            return false;
        }
        PersistedDeviceAuthMetadata persistedDeviceAuthMetadata = (PersistedDeviceAuthMetadata) obj;
        return ComparisonUtil.areEqual(this.scopes, persistedDeviceAuthMetadata.scopes) && this.updatedAtMs == persistedDeviceAuthMetadata.updatedAtMs;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.scopes.hashCode() * 31;
        long j = this.updatedAtMs;
        // Folds the 64-bit time into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does.
        return hashCode + ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        return "PersistedDeviceAuthMetadata(scopes=" + this.scopes + ", updatedAtMs=" + this.updatedAtMs + ")";
    }

    public PersistedDeviceAuthMetadata(int i, long j, List list) {
        // Bit 0 marks scopes as present and bit 1 marks the time; e.g. mask 1 keeps the list and
        // sets the time to 0, while mask 0 gives an empty list and 0.
        if ((i & 1) == 0) {
            list = EmptyList.INSTANCE;
        }
        this.scopes = list;
        if ((i & 2) == 0) {
            this.updatedAtMs = 0L;
        } else {
            this.updatedAtMs = j;
        }
    }
}
