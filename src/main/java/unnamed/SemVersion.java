/*
 * An immutable value with field-by-field equality. equals and hashCode use the same four fields,
 * so equal versions hash alike.
 */
package unnamed;

/** A version as ChannelComponents.parseVersion reads it: major.minor.patch and the text after "-" ("" when none). */
public final class SemVersion {
    public final int major;
    public final int minor;
    public final int patch;
    public final String suffix;

    public SemVersion(int major, int minor, int patch, String suffix) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.suffix = suffix;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SemVersion)) {
            return false;
        }
        SemVersion v = (SemVersion) other;
        // suffix is dereferenced here and in hashCode, so it must not be null. Matching numbers
        // with a suffix "b" on one side and "a" on the other are unequal.
        return major == v.major && minor == v.minor && patch == v.patch && suffix.equals(v.suffix);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31. For 1.2.3 the numeric part is ((1*31+2)*31+3)*31
        // = 31806, and suffix.hashCode() is added to it. Overflow wraps silently.
        return ((major * 31 + minor) * 31 + patch) * 31 + suffix.hashCode();
    }

    @Override
    public String toString() {
        return "SemVersion(major=" + major + ", minor=" + minor + ", patch=" + patch + ", suffix=" + suffix + ")";
    }
}
