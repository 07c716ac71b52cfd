/*
 * Holds a group index, a time value and a cue list built from a given list as a key, equal only
 * when all three match.
 */
package unnamed;

import java.util.List;

public final class TrackKey {
    public final CueList entries;
    public final int groupIndex;
    public final long timeUs;

    public TrackKey(int groupIndex, long timeUs, List list) {
        this.entries = CueList.copyOf(list);
        this.groupIndex = groupIndex;
        this.timeUs = timeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackKey)) {
            return false;
        }
        TrackKey other = (TrackKey) obj;
        return this.entries.equals(other.entries) && this.groupIndex == other.groupIndex && this.timeUs == other.timeUs;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares: (entries hash * 31 + groupIndex) * 31
        // plus the hash of timeUs.
        return HashHelpers.hashLong(this.timeUs) + (((this.entries.hashCode() * 31) + this.groupIndex) * 31);
    }
}
