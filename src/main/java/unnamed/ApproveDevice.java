package unnamed;

/** The operator's approve of a pending pairing request, awaiting confirmation. Equality and hash follow the request. */
public final class ApproveDevice implements DeviceAction {

    public final PairingRequest request;

    public ApproveDevice(PairingRequest request) {
        this.request = request;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproveDevice)) {
            return false;
        }
        return ComparisonUtil.areEqual(this.request, ((ApproveDevice) obj).request);
    }

    public final int hashCode() {
        return this.request.hashCode();
    }

    public final String toString() {
        return "Approve(request=" + this.request + ")";
    }
}
