/*
 * Immutable three-part version that orders by major, then minor, then patch. It round-trips
 * through a Parcel by writing and reading the three ints in that same order. The static keys
 * FIELD_MAJOR, FIELD_MINOR and FIELD_PATCH are short base-36 strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Three-part version number, ordered by major, then minor, then patch.
 */
public final class Version implements Comparable, Parcelable {

    public static final Parcelable.Creator<Version> CREATOR = new IndexedCreator((byte) 7);
    public static final String FIELD_MAJOR;

    public static final String FIELD_MINOR;

    public static final String FIELD_PATCH;

    public final int major;
    public final int minor;
    public final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /**
     * The reads must follow writeToParcel's order exactly; reordering either side would swap
     * fields on unparcelling.
     */
    public Version(Parcel parcel) {
        this.major = parcel.readInt();
        this.minor = parcel.readInt();
        this.patch = parcel.readInt();
    }

    @Override
    public int compareTo(Object o) {
        Version other = (Version) o;
        int diff = this.major - other.major;
        if (diff == 0) {
            diff = this.minor - other.minor;
            if (diff == 0) {
                return this.patch - other.patch;
            }
        }
        return diff;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equal versions match on all three parts, which agrees with compareTo returning 0.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && Version.class == o.getClass()) {
            final Version version = (Version) o;
            if (this.major == version.major && this.minor == version.minor && this.patch == version.patch) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: 1.2.3 hashes to (1*31 + 2)*31 + 3 = 1026.
        return this.patch + ((this.major * 31 + this.minor) * 31);
    }

    @Override
    public String toString() {
        // Prints the parts joined by dots with no padding, for example "1.2.3".
        return this.major + "." + this.minor + "." + this.patch;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.major);
        out.writeInt(this.minor);
        out.writeInt(this.patch);
    }

    static {
        // Loads Tags before the keys are built
        String AUDIO_PROFILE_FIELD_UNSPECIFIED = Tags.TAG;
        // Integer.toString in radix 36 turns 0, 1 and 2 into "0", "1" and "2", which serve as the
        // field keys.
        FIELD_MAJOR = Integer.toString(0, 36);
        FIELD_MINOR = Integer.toString(1, 36);
        FIELD_PATCH = Integer.toString(2, 36);
    }
}
