/*
 * Unpacks a ValueBundle's three slots into typed pairing fields at construction.
 */
package unnamed;

public final class PairingRequestState {
    public final PairingDevice device;
    public final Integer requestId;
    public final PairingStatus status;

    public PairingRequestState(ValueBundle bundle) {
        // Slots map as primary to device, payload to requestId and secondary to status; a slot
        // holding another type makes its cast throw ClassCastException, while null slots pass
        // through as null.
        this.device = (PairingDevice) bundle.primary;
        this.requestId = (Integer) bundle.payload;
        this.status = (PairingStatus) bundle.secondary;
    }
}
