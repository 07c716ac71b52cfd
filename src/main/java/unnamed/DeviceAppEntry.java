/*
 * Immutable description of one installed app: a label, a package name and three flags, compared
 * field by field. A direct constructor builds an entry from its values. A deserialization
 * constructor first checks a presence mask and refuses to build an entry when any field is absent.
 */
package unnamed;

public final class DeviceAppEntry {
    public static final DeviceAppEntryCompanion Companion = new DeviceAppEntryCompanion();
    public final String label;
    public final String packageName;
    public final boolean enabled;
    public final boolean launchable;
    public final boolean system;

    // deserialization constructor: i is the bit mask of the fields that were present
    public DeviceAppEntry(int i, String str, String str2, boolean z, boolean z2, boolean z3) {
        // 31 is five set bits, one per field; for example a mask of 27 (binary 11011) fails the
        // check because one field's bit is clear.
        if (31 != (i & 31)) {
            MissingFieldsReporter.throwMissingFields(i, 31, DeviceAppEntrySerializer.INSTANCE.getDescriptor());
            // If the report call ever returned, throwing null raises a NullPointerException, so
            // construction never continues with missing fields.
            throw null;
        }
        this.label = str;
        this.packageName = str2;
        this.system = z;
        this.enabled = z2;
        this.launchable = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceAppEntry)) {
            return false;
        }
        DeviceAppEntry other = (DeviceAppEntry) obj;
        return Objects2.areEqual(this.label, other.label) && Objects2.areEqual(this.packageName, other.packageName) && this.system == other.system && this.enabled == other.enabled && this.launchable == other.launchable;
    }

    @Override
    public final int hashCode() {
        // label is dereferenced directly, so it must be non-null for hashing.
        return Boolean.hashCode(this.launchable) + vg0.d(vg0.d(i32.d(this.label.hashCode() * 31, 31, this.packageName), 31, this.system), 31, this.enabled);
    }

    @Override
    public final String toString() {
        StringBuilder sbT = i32.t("DeviceAppEntry(label=", this.label, ", packageName=", this.packageName, ", system=");
        sbT.append(this.system);
        sbT.append(", enabled=");
        sbT.append(this.enabled);
        sbT.append(", launchable=");
        return vg0.n(sbT, this.launchable, ")");
    }

    /**
     * Takes the same value order as the deserialization constructor, without the mask and without
     * any check.
     */
    public DeviceAppEntry(String str, String str2, boolean z, boolean z2, boolean z3) {
        this.label = str;
        this.packageName = str2;
        this.system = z;
        this.enabled = z2;
        this.launchable = z3;
    }
}
