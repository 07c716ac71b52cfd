/*
 * Device action that requests removal of one paired device; it is compared and hashed by that
 * device.
 */
package unnamed;

public final class RemoveDevice implements DeviceAction {

    /**
     * The constructor does not check it for null, but hashCode dereferences it, so a null device
     * throws there.
     */
    public final PairedDeviceSummary device;

    public RemoveDevice(PairedDeviceSummary preferenceKey) {
        this.device = preferenceKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveDevice)) {
            return false;
        }
        if (!ComparisonUtil.areEqual(this.device, ((RemoveDevice) obj).device)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.device.hashCode();
    }

    public final String toString() {
        return "Remove(device=" + this.device + ")";
    }
}
