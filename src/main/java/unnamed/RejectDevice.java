package unnamed;

/** The operator's reject of a pending pairing request, awaiting confirmation. Equality and hash follow the request. */
public final class RejectDevice implements DeviceAction {

    public final PairingRequest request;

    public RejectDevice(PairingRequest request) {
        this.request = request;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectDevice)) {
            return false;
        }
        return ComparisonUtil.areEqual(this.request, ((RejectDevice) obj).request);
    }

    public final int hashCode() {
        return this.request.hashCode();
    }

    public final String toString() {
        return "Reject(request=" + this.request + ")";
    }
}
