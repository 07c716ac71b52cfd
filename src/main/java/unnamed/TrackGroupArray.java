/*
 * Holds a list of TrackGroup objects built by b34.q from the constructor arguments, with lookup by
 * index and by equality, value-based equals and a lazily cached hash. Duplicate groups are
 * reported through ex9.d rather than rejected, so construction completes even with duplicates.
 * EMPTY is the shared instance with no groups.
 */
package unnamed;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public static final String FIELD_TRACK_GROUPS;
    public int cachedHashCode;
    public final int length;
    public final lp6 trackGroups;

    static {
        String str = uq8.a;
        // Integer.toString(0, 36) evaluates to "0".
        FIELD_TRACK_GROUPS = Integer.toString(0, 36);
    }

    public TrackGroupArray(TrackGroup... trackGroupArr) {
        this.trackGroups = b34.q(trackGroupArr);
        this.length = trackGroupArr.length;
        // Every pair is compared once, so n groups cost n(n-1)/2 equals calls; 4 groups make 6.
        for (int i = 0; i < this.trackGroups.n; i++) {
            for (int i2 = i + 1; i2 < this.trackGroups.n; i2++) {
                if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(i2))) {
                    ex9.d("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
        }
    }

    public final TrackGroup getTrackGroup(int i) {
        return (TrackGroup) this.trackGroups.get(i);
    }

    public final int indexOf(TrackGroup trackGroup) {
        int index = this.trackGroups.indexOf(trackGroup);
        // Any negative result from the list is normalized to -1.
        if (index >= 0) {
            return index;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHashCode;
        // Zero doubles as the not-yet-computed marker, so a list whose hash is 0 is rehashed on
        // every call.
        if (i != 0) {
            return i;
        }
        int hash = this.trackGroups.hashCode();
        this.cachedHashCode = hash;
        return hash;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }
}
