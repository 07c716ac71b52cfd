/*
 * Final-field value object that carries a dreaming summary: an enabled flag, timezone, signal and
 * promotion counts, next run time, health flags and diary data. equals, hashCode and toString all
 * cover the same thirteen fields in constructor order. Two summaries built from equal arguments
 * therefore compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class GatewayDreamingSummary {

    public final boolean diaryFound;
    public final int diaryEntryCount;
    /**
     * diaryEntries is dereferenced directly in equals and hashCode, so it must be non-null for
     * either to work, and list element order affects both.
     */
    public final List diaryEntries;
    public final boolean enabled;
    public final int groundedSignalCount;
    /**
     * nextRunAtMs is boxed and may be null; equals compares it through Objects2.areEqual, and
     * hashCode counts null as 0.
     */
    public final Long nextRunAtMs;
    public final boolean phaseSignalHealthy;
    public final int promotedToday;
    public final int promotedTotal;
    public final int shortTermCount;
    public final boolean storeHealthy;
    public final int totalSignalCount;
    public final String timezone;

    public GatewayDreamingSummary(boolean enabled, String timezone, int shortTermCount, int groundedSignalCount,
            int totalSignalCount, int promotedToday, int promotedTotal, Long nextRunAtMs, boolean storeHealthy,
            boolean phaseSignalHealthy, boolean diaryFound, List diaryEntries, int diaryEntryCount) {
        super();
        this.enabled = enabled;
        this.timezone = timezone;
        this.shortTermCount = shortTermCount;
        this.groundedSignalCount = groundedSignalCount;
        this.totalSignalCount = totalSignalCount;
        this.promotedToday = promotedToday;
        this.promotedTotal = promotedTotal;
        this.nextRunAtMs = nextRunAtMs;
        this.storeHealthy = storeHealthy;
        this.phaseSignalHealthy = phaseSignalHealthy;
        this.diaryFound = diaryFound;
        this.diaryEntries = diaryEntries;
        this.diaryEntryCount = diaryEntryCount;
    }

    /**
     * The same instance returns true at once; otherwise every field must match, with timezone and
     * nextRunAtMs compared through Objects2.areEqual and the list through its own equals.
     */
    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof GatewayDreamingSummary) {
                GatewayDreamingSummary other = (GatewayDreamingSummary) object;
                if (this.enabled == other.enabled && Objects2.areEqual(this.timezone, other.timezone)
                        && this.shortTermCount == other.shortTermCount
                        && this.groundedSignalCount == other.groundedSignalCount
                        && this.totalSignalCount == other.totalSignalCount
                        && this.promotedToday == other.promotedToday && this.promotedTotal == other.promotedTotal
                        && Objects2.areEqual(this.nextRunAtMs, other.nextRunAtMs) && this.storeHealthy == other.storeHealthy
                        && this.phaseSignalHealthy == other.phaseSignalHealthy && this.diaryFound == other.diaryFound
                        && this.diaryEntries.equals(other.diaryEntries)
                        && this.diaryEntryCount == other.diaryEntryCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31, and diaryEntryCount is added last
        // without a multiply. Example: enabled true contributes Boolean.hashCode(true) = 1231,
        // giving 38161 before timezone is added; a null timezone adds 0.
        final int i = 31;
        int i3 = Boolean.hashCode(this.enabled) * i;
        final String timezone = this.timezone;
        i3 = (i3 + (timezone == null ? 0 : timezone.hashCode())) * i;
        i3 = (i3 + Integer.hashCode(this.shortTermCount)) * i;
        i3 = (i3 + Integer.hashCode(this.groundedSignalCount)) * i;
        i3 = (i3 + Integer.hashCode(this.totalSignalCount)) * i;
        i3 = (i3 + Integer.hashCode(this.promotedToday)) * i;
        i3 = (i3 + Integer.hashCode(this.promotedTotal)) * i;
        final Long nextRunAtMs = this.nextRunAtMs;
        i3 = (i3 + (nextRunAtMs != null ? nextRunAtMs.hashCode() : 0)) * i;
        i3 = (i3 + Boolean.hashCode(this.storeHealthy)) * i;
        i3 = (i3 + Boolean.hashCode(this.phaseSignalHealthy)) * i;
        i3 = (i3 + Boolean.hashCode(this.diaryFound)) * i;
        i3 = (i3 + this.diaryEntries.hashCode()) * i;
        return Integer.hashCode(this.diaryEntryCount) + i3;
    }

    @Override
    public final String toString() {
        // Prints every field as a name=value pair in constructor order; StringBuilder shows null
        // timezone or nextRunAtMs as null.
        StringBuilder stringBuilder = new StringBuilder("GatewayDreamingSummary(enabled=");
        stringBuilder.append(this.enabled);
        String str = ", timezone=";
        stringBuilder.append(str);
        stringBuilder.append(this.timezone);
        stringBuilder.append(", shortTermCount=");
        stringBuilder.append(this.shortTermCount);
        str = ", groundedSignalCount=";
        stringBuilder.append(str);
        stringBuilder.append(this.groundedSignalCount);
        str = ", totalSignalCount=";
        stringBuilder.append(str);
        stringBuilder.append(this.totalSignalCount);
        str = ", promotedToday=";
        stringBuilder.append(str);
        stringBuilder.append(this.promotedToday);
        str = ", promotedTotal=";
        stringBuilder.append(str);
        stringBuilder.append(this.promotedTotal);
        str = ", nextRunAtMs=";
        stringBuilder.append(str);
        stringBuilder.append(this.nextRunAtMs);
        str = ", storeHealthy=";
        stringBuilder.append(str);
        stringBuilder.append(this.storeHealthy);
        str = ", phaseSignalHealthy=";
        stringBuilder.append(str);
        stringBuilder.append(this.phaseSignalHealthy);
        str = ", diaryFound=";
        stringBuilder.append(str);
        stringBuilder.append(this.diaryFound);
        str = ", diaryEntries=";
        stringBuilder.append(str);
        stringBuilder.append(this.diaryEntries);
        str = ", diaryEntryCount=";
        stringBuilder.append(str);
        stringBuilder.append(this.diaryEntryCount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
