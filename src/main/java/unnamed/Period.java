/*
 * Holds a media period's id, uid, window index, duration, position in window and placeholder flag,
 * all set together through set. Every ad query reads the static AdPlaybackState.c rather than
 * per-instance data. The ad group time used in the comparisons is the literal 0, so results depend
 * on that shared state and on positions relative to zero. equals and hashCode cover all six fields
 * plus that shared state.
 */
package unnamed;

import java.util.Objects;

public final class Period {
    public static final String FIELD_ID;
    public static final String FIELD_UID;
    public static final String FIELD_WINDOW_INDEX;
    public static final String FIELD_DURATION_US;
    public static final String FIELD_POSITION_IN_WINDOW_US;
    public static final String FIELD_PLACEHOLDER;
    public static final String FIELD_AD_PLAYBACK_STATE;

    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;

    public boolean isPlaceholder;

    static {
        String packageName = Tags.PACKAGE_NAME;
        // Radix 36 turns 0 through 6 into the one-character keys "0" to "6".
        FIELD_ID = Integer.toString(0, 36);
        FIELD_UID = Integer.toString(1, 36);
        FIELD_WINDOW_INDEX = Integer.toString(2, 36);
        FIELD_DURATION_US = Integer.toString(3, 36);
        FIELD_POSITION_IN_WINDOW_US = Integer.toString(4, 36);
        FIELD_PLACEHOLDER = Integer.toString(5, 36);
        FIELD_AD_PLAYBACK_STATE = Integer.toString(6, 36);
    }

    public Period() {
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        if (this == other) {
            result = true;
        } else if (other != null && Period.class.equals(other.getClass())) {
            Period otherPeriod = (Period) other;
            boolean sameId = Objects.equals(id, otherPeriod.id);
            boolean sameUid = Objects.equals(uid, otherPeriod.uid);
            boolean sameWindow = windowIndex == otherPeriod.windowIndex;
            boolean sameDuration = durationUs == otherPeriod.durationUs;
            boolean samePosition = positionInWindowUs == otherPeriod.positionInWindowUs;
            boolean samePlaceholder = isPlaceholder == otherPeriod.isPlaceholder;
            if (sameId && sameUid && sameWindow && sameDuration && samePosition && samePlaceholder) {
                // Both sides read the same static AdPlaybackState.c, so this step compares that
                // state with itself.
                AdPlaybackState currentAdPlaybackState = AdPlaybackState.c;
                AdPlaybackState otherAdPlaybackState = AdPlaybackState.c;
                if (currentAdPlaybackState.equals(otherAdPlaybackState)) {
                    result = true;
                }
            }
        }
        return result;
    }

    public final int getAdCountInAdGroup(int adGroupIndex) {
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
        AdGroup adGroup = adPlaybackState.a(adGroupIndex);
        return adGroup.a;
    }

    /**
     * Returns -1 for Long.MIN_VALUE and, unless durationUs is -9223372036854775807L, for any
     * position at or past durationUs. For example, durationUs 10000 with positionUs 12000 gives -1
     * at once.
     */
    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
        long durationUs = this.durationUs;
        int adGroupCount = adPlaybackState.a;
        if (positionUs == Long.MIN_VALUE) {
            return -1;
        }
        if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            return -1;
        }
        int groupIndex = 0;
        // With group times at zero, a group can be chosen only for a negative positionUs, and then
        // only if its count is -1 or adGroup.a(-1) is below the count. For example, positionUs
        // 5000 with durationUs 10000 matches no group, so the result is -1.
        while (groupIndex < adGroupCount) {
            adPlaybackState.a(groupIndex);
            adPlaybackState.a(groupIndex);
            // Ad group times are zero here.
            if (0L > positionUs) {
                AdGroup adGroup = adPlaybackState.a(groupIndex);
                int adCount = adGroup.a;
                if (adCount == -1 || adGroup.a(-1) < adCount) {
                    break;
                }
            }
            ++groupIndex;
        }
        if (groupIndex < adGroupCount) {
            // A found group is still rejected when durationUs is set and negative, because the
            // zero group time then lies past the end.
            if (durationUs != -9223372036854775807L) {
                adPlaybackState.a(groupIndex);
                if (0L > durationUs) {
                    return -1;
                }
            }
            return groupIndex;
        }
        return -1;
    }

    /**
     * Scans groups from the last one down. A non-negative positionUs stops at the last group, a
     * negative one runs past index 0, and Long.MIN_VALUE skips the scan and keeps the last index.
     * For example, three groups with positionUs 100 select index 2.
     */
    public final int getAdGroupIndexForPositionUs(long positionUs) {
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
        int adGroupCount = adPlaybackState.a;
        int groupIndex = adGroupCount - 1;
        if (groupIndex == adGroupCount - 1) {
            adPlaybackState.a(groupIndex);
        }
        for (; groupIndex >= 0 && positionUs != Long.MIN_VALUE; --groupIndex) {
            adPlaybackState.a(groupIndex);
            if (positionUs >= 0L) {
                break;
            }
        }
        if (groupIndex < 0) {
            return -1;
        }
        AdGroup adGroup = adPlaybackState.a(groupIndex);
        int adCount = adGroup.a;
        // A group with count -1 is returned as it is; otherwise it is returned only if some entry
        // of adGroup.d is 0 or 1, and -1 is returned if none is.
        if (adCount == -1) {
            return groupIndex;
        }
        int adIndex = 0;
        while (adIndex < adCount) {
            int state = adGroup.d[adIndex];
            if (state == 0 || state == 1) {
                return groupIndex;
            }
            ++adIndex;
        }
        return -1;
    }

    public final long getAdGroupTimeUs(int adGroupIndex) {
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
        adPlaybackState.a(adGroupIndex);
        // Returns 0 for any group, after the lookup.
        return 0L;
    }

    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
        long result;
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
        AdGroup adGroup = adPlaybackState.a(adGroupIndex);
        // A count of -1 yields -9223372036854775807L instead of indexing adGroup.e.
        if (adGroup.a != -1) {
            result = adGroup.e[adIndexInAdGroup];
        } else {
            result = -9223372036854775807L;
        }
        return result;
    }

    /**
     * Sets all six fields in one call; no ad state is stored per period.
     */
    public final void set(
        Object id,
        Object uid,
        int windowIndex,
        long durationUs,
        long positionInWindowUs,
        boolean isPlaceholder
    ) {
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;

        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public final int hashCode() {
        Object object = this.id;
        // A 31-multiplier fold starting from 217. Each long is folded to an int as value ^ (value
        // >>> 32), and the placeholder flag adds 1 or 0.
        int hashCode = 217 + (object == null ? 0 : object.hashCode());
        hashCode *= 31;
        object = this.uid;
        hashCode += object == null ? 0 : object.hashCode();
        long durationUs = this.durationUs;
        long positionInWindowUs = this.positionInWindowUs;
        hashCode = (((hashCode *= 31) + this.windowIndex) * 31 + ((int)(durationUs ^ durationUs >>> 32))) * 31 + (int)(positionInWindowUs ^ positionInWindowUs >>> 32);
        hashCode = (hashCode *= 31) + (this.isPlaceholder ? 1 : 0);
        hashCode *= 31;
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
        return hashCode + adPlaybackState.hashCode();
    }

    public final boolean trimAdGroup(int adGroupIndex) {
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
        int adGroupCount = adPlaybackState.a;
        // Returns false for any index; the only work is a call to adPlaybackState.a when
        // adGroupIndex is the last group index.
        if (adGroupIndex == adGroupCount - 1) {
            adGroupCount--;
            if (adGroupIndex == adGroupCount) {
                adPlaybackState.a(adGroupIndex);
            }
        }
        return false;
    }

    /**
     * Returns false for any index.
     */
    public final boolean isAdGroupPlaceholder(int adGroupIndex) {
        AdPlaybackState adPlaybackState = AdPlaybackState.c;
        adPlaybackState.a(adGroupIndex);
        return false;
    }
}
