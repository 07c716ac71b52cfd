/*
 * Holds an immutable snapshot of a gateway user profile plus the millisecond time it was fetched,
 * with value equality over all eleven fields. There are two ways to build one. toEntity uses the
 * full constructor to stamp a GatewayProfile with a fetch time. The bitmask constructor fills
 * absent optional fields with defaults and reports absent required ones against
 * ProfileSerializer's descriptor. childSerializers has one slot per field, in field order, so its
 * indices must stay aligned with the constructor's parameter order.
 */
package unnamed;

import java.util.List;

/**
 * Cached copy of a gateway user profile, together with the time it was fetched.
 */
public final class CachedGatewayProfile {

    public static final CachedGatewayProfileCompanion Companion = new CachedGatewayProfileCompanion();
    /**
     * Eleven entries in field order: index 3 is the emails position, the fourth field, and every
     * other slot is null.
     */
    public static final LazyRef[] childSerializers;

    /**
     * Must be non-null because hashCode calls gatewayId.hashCode() directly; the bitmask
     * constructor also treats it as required.
     */
    public final String gatewayId;
    public final String id;
    public final String displayName;
    public final List<String> emails;
    public final String avatarMime;
    public final boolean hasAvatar;
    public final long updatedAtMs;
    public final String avatarRevision;
    public final boolean canEdit;
    public final String githubLogin;
    /**
     * Set by toEntity at caching time. It takes part in equals and hashCode, so the same profile
     * cached at two different times gives two unequal entries.
     */
    public final long fetchedAtMs;

    static {
        // Only the emails list needs a lazily created child serializer.
        ProviderLambda emailsSerializer = new ProviderLambda((byte) 23);
        childSerializers = new LazyRef[]{null, null, null, Lazies.of(LazyMode.PUBLICATION, emailsSerializer), null, null, null, null, null, null, null};
    }

    public CachedGatewayProfile(String gatewayId, String id, String displayName, List<String> emails, String avatarMime, boolean hasAvatar, long updatedAtMs, String avatarRevision, boolean canEdit, String githubLogin, long fetchedAtMs) {
        this.gatewayId = gatewayId;
        this.id = id;
        this.displayName = displayName;
        this.emails = emails;
        this.avatarMime = avatarMime;
        this.hasAvatar = hasAvatar;
        this.updatedAtMs = updatedAtMs;
        this.avatarRevision = avatarRevision;
        this.canEdit = canEdit;
        this.githubLogin = githubLogin;
        this.fetchedAtMs = fetchedAtMs;
    }

    @Override
    public final String toString() {
        // Lists all eleven fields in declaration order, matching the constructor's parameter
        // order.
        return InlineHelpers.builderOf("CachedGatewayProfile(gatewayId=", this.gatewayId, ", id=", this.id, ", displayName=")
                .append(this.displayName).append(", emails=")
                .append(this.emails).append(", avatarMime=").append(this.avatarMime).append(", hasAvatar=").append(this.hasAvatar).append(", updatedAtMs=")
                .append(this.updatedAtMs).append(", avatarRevision=").append(this.avatarRevision).append(", canEdit=").append(this.canEdit).append(", githubLogin=")
                .append(this.githubLogin).append(", fetchedAtMs=").append(this.fetchedAtMs).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CachedGatewayProfile)) return false;
        CachedGatewayProfile cachedGatewayProfile = (CachedGatewayProfile) obj;
        // Compares every field in declaration order, with nullable references going through
        // areEqual, and stops at the first difference.
        if (!RuntimeChecks.areEqual(this.gatewayId, cachedGatewayProfile.gatewayId)) return false;
        if (!RuntimeChecks.areEqual(this.id, cachedGatewayProfile.id)) return false;
        if (!RuntimeChecks.areEqual(this.displayName, cachedGatewayProfile.displayName)) return false;
        if (!RuntimeChecks.areEqual(this.emails, cachedGatewayProfile.emails)) return false;
        if (!RuntimeChecks.areEqual(this.avatarMime, cachedGatewayProfile.avatarMime)) return false;
        if (this.hasAvatar != cachedGatewayProfile.hasAvatar) return false;
        if (this.updatedAtMs != cachedGatewayProfile.updatedAtMs) return false;
        if (!RuntimeChecks.areEqual(this.avatarRevision, cachedGatewayProfile.avatarRevision)) return false;
        if (this.canEdit != cachedGatewayProfile.canEdit) return false;
        if (!RuntimeChecks.areEqual(this.githubLogin, cachedGatewayProfile.githubLogin)) return false;
        return this.fetchedAtMs == cachedGatewayProfile.fetchedAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order using the multiply-by-31 step. A null displayName,
        // avatarMime, avatarRevision or githubLogin contributes 0, and the same fields as equals
        // are covered, so equal objects hash equally.
        int idHash = InlineHelpers.hashString(this.gatewayId.hashCode() * 31, 31, this.id);
        String str = this.displayName;
        int emailsHash = HashSteps.hashList((idHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.emails);
        String str2 = this.avatarMime;
        int updatedHash = InlineHelpers.hashLong(HashSteps.hashBoolean((emailsHash + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.hasAvatar), 31, this.updatedAtMs);
        String str3 = this.avatarRevision;
        int canEditHash = HashSteps.hashBoolean((updatedHash + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.canEdit);
        String str4 = this.githubLogin;
        // fetchedAtMs is added last without a further multiplication, which closes the chain.
        return Long.hashCode(this.fetchedAtMs) + ((canEditHash + (str4 != null ? str4.hashCode() : 0)) * 31);
    }

    /**
     * Bitmask constructor: each bit of i says whether one field was supplied. Bits 1 and 2 (mask
     * 3) cover gatewayId and id and are required. The rest map as 4 displayName, 8 emails, 16
     * avatarMime, 32 hasAvatar, 64 updatedAtMs, 128 avatarRevision, 256 canEdit, 512 githubLogin
     * and 1024 fetchedAtMs. With i = 11 (1+2+8), only gatewayId, id and emails come from the
     * arguments; the other strings become null, the booleans false and the longs 0.
     */
    public CachedGatewayProfile(int i, String str, String str2, String str3, List list, String str4, boolean z, long j, String str5, boolean z2, String str6, long j2) {
        // If either required bit is clear, as with i = 5, the mask and descriptor go to
        // throwMissing, and the following throw guarantees construction never continues.
        if (3 != (i & 3)) {
            MissingFields.throwMissing(i, 3, ProfileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.gatewayId = str;
        this.id = str2;
        if ((i & 4) == 0) {
            this.displayName = null;
        } else {
            this.displayName = str3;
        }
        if ((i & 8) == 0) {
            // On this path an absent emails list becomes EmptyItems.INSTANCE rather than null.
            this.emails = EmptyItems.INSTANCE;
        } else {
            this.emails = list;
        }
        if ((i & 16) == 0) {
            this.avatarMime = null;
        } else {
            this.avatarMime = str4;
        }
        if ((i & 32) == 0) {
            this.hasAvatar = false;
        } else {
            this.hasAvatar = z;
        }
        if ((i & 64) == 0) {
            this.updatedAtMs = 0L;
        } else {
            this.updatedAtMs = j;
        }
        if ((i & 128) == 0) {
            this.avatarRevision = null;
        } else {
            this.avatarRevision = str5;
        }
        if ((i & 256) == 0) {
            this.canEdit = false;
        } else {
            this.canEdit = z2;
        }
        if ((i & 512) == 0) {
            this.githubLogin = null;
        } else {
            this.githubLogin = str6;
        }
        if ((i & 1024) == 0) {
            this.fetchedAtMs = 0L;
        } else {
            this.fetchedAtMs = j2;
        }
    }

    /** The cache entry of a profile fetched at cachedAtMs (moved here unchanged from ProfileParser). */
    public static final CachedGatewayProfile toEntity(
            GatewayProfile cachedProfile, long cachedAtMs) {
        // Every profile field is passed through as-is, including the same emails list reference;
        // only the fetch time comes from cachedAtMs.
        return new CachedGatewayProfile(
                cachedProfile.gatewayId,
                cachedProfile.id,
                cachedProfile.displayName,
                cachedProfile.emails,
                cachedProfile.avatarMime,
                cachedProfile.hasAvatar,
                cachedProfile.updatedAtMs,
                cachedProfile.avatarRevision,
                cachedProfile.canEdit,
                cachedProfile.githubLogin,
                cachedAtMs);
    }
}
