/*
 * Immutable profile record keyed by gatewayId and id, with value-based equals, hashCode and
 * toString over all eleven fields. The main constructor null-checks gatewayId, id and emails, and
 * the other strings may be null. A second constructor and the static copy take a bit mask that
 * decides which arguments are replaced by defaults or existing values.
 */
package unnamed;

import java.util.List;

public final class GatewayProfile {
    public final String gatewayId;
    public final String id;
    public final String displayName;
    public final List emails;
    public final String avatarMime;
    public final boolean hasAvatar;
    public final long updatedAtMs;
    public final String avatarRevision;
    public final boolean canEdit;
    public final String mergedInto;
    public final String githubLogin;

    /**
     * Only gatewayId, id and emails are null-checked; equals and hashCode treat every other string
     * as nullable.
     */
    public GatewayProfile(String str, String str2, String str3, List list, String str4, boolean z, long j, String str5, boolean z2, String str6, String str7) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.gatewayId = str;
        this.id = str2;
        this.displayName = str3;
        this.emails = list;
        this.avatarMime = str4;
        this.hasAvatar = z;
        this.updatedAtMs = j;
        this.avatarRevision = str5;
        this.canEdit = z2;
        this.mergedInto = str6;
        this.githubLogin = str7;
    }

    // Bits of i select defaults for avatarRevision, canEdit and mergedInto
    public GatewayProfile(String str, String str2, String str3, List list, String str4, boolean z, long j, String str5, boolean z2, String str6, String str7, int i) {
        // Only bits 128, 256 and 512 matter; e.g. i = 384 (128 + 256) makes avatarRevision null
        // and canEdit false, while mergedInto keeps str6.
        this(str, str2, str3, list, str4, z, j, (i & 128) != 0 ? null : str5, (i & 256) != 0 ? false : z2, (i & 512) != 0 ? null : str6, str7);
    }

    /**
     * Only three fields can change: avatarRevision takes str unless bit 128 is set, hasAvatar
     * becomes true unless bit 32 is set, and canEdit always takes z. The rest come from
     * gatewayProfile; e.g. copy(p, "r2", false, 32) keeps p's hasAvatar, sets avatarRevision to
     * "r2" and sets canEdit to false.
     */
    public static GatewayProfile copy(GatewayProfile gatewayProfile, String str, boolean z, int i) {
        String str2 = gatewayProfile.gatewayId;
        String str3 = gatewayProfile.id;
        String str4 = gatewayProfile.displayName;
        List list = gatewayProfile.emails;
        String str5 = gatewayProfile.avatarMime;
        boolean z2 = (i & 32) != 0 ? gatewayProfile.hasAvatar : true;
        long j = gatewayProfile.updatedAtMs;
        if ((i & 128) != 0) {
            str = gatewayProfile.avatarRevision;
        }
        String str6 = str;
        String str7 = gatewayProfile.mergedInto;
        String str8 = gatewayProfile.githubLogin;
        // These repeat the constructor's non-null checks on values read from the existing profile.
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str3, "");
        Intrinsics.checkNotNullParameter(list, "");
        return new GatewayProfile(str2, str3, str4, list, str5, z2, j, str6, z, str7, str8);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GatewayProfile)) {
            return false;
        }
        GatewayProfile gatewayProfile = (GatewayProfile) obj;
        if (!Intrinsics.areEqual(this.gatewayId, gatewayProfile.gatewayId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, gatewayProfile.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, gatewayProfile.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emails, gatewayProfile.emails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarMime, gatewayProfile.avatarMime)) {
            return false;
        }
        if (this.hasAvatar != gatewayProfile.hasAvatar) {
            return false;
        }
        if (this.updatedAtMs != gatewayProfile.updatedAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarRevision, gatewayProfile.avatarRevision)) {
            return false;
        }
        if (this.canEdit != gatewayProfile.canEdit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mergedInto, gatewayProfile.mergedInto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.githubLogin, gatewayProfile.githubLogin)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds every field in declaration order with multiplier 31, a null string adding 0, so
        // profiles equal under equals get the same hash.
        int hashCode = this.gatewayId.hashCode();
        String str = this.id;
        int hashCode2 = (hashCode * 31) + str.hashCode();
        String str2 = this.displayName;
        int hashCode3 = ((hashCode2 * 31) + (str2 == null ? 0 : str2.hashCode())) * 31;
        Object obj = this.emails;
        int hashCode4 = (hashCode3 + obj.hashCode()) * 31;
        String str3 = this.avatarMime;
        int hashCode5 = (Boolean.hashCode(this.hasAvatar) + ((hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31)) * 31;
        long j = this.updatedAtMs;
        // The long is folded by xor of its halves; e.g. updatedAtMs = 1L << 32 gives 1.
        int i = (hashCode5 + ((int) (j ^ (j >>> 32)))) * 31;
        String str4 = this.avatarRevision;
        int hashCode6 = (Boolean.hashCode(this.canEdit) + ((i + (str4 == null ? 0 : str4.hashCode())) * 31)) * 31;
        String str5 = this.mergedInto;
        int hashCode7 = (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.githubLogin;
        return hashCode7 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and emails uses the list's own toString.
        StringBuilder result = new StringBuilder("GatewayProfile(gatewayId=");
        result.append(this.gatewayId);
        result.append(", id=");
        result.append(this.id);
        result.append(", displayName=");
        result.append(this.displayName);
        result.append(", emails=");
        result.append(this.emails);
        result.append(", avatarMime=");
        result.append(this.avatarMime);
        result.append(", hasAvatar=");
        result.append(this.hasAvatar);
        result.append(", updatedAtMs=");
        result.append(this.updatedAtMs);
        result.append(", avatarRevision=");
        result.append(this.avatarRevision);
        result.append(", canEdit=");
        result.append(this.canEdit);
        result.append(", mergedInto=");
        result.append(this.mergedInto);
        result.append(", githubLogin=");
        result.append(this.githubLogin);
        result.append(")");
        return result.toString();
    }

}
