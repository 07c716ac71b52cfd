package unnamed;

/** A review decision waiting for the reviewer's confirmation: the proposal (requestId, title) and the decision (kind). */
public final class ApprovalRequest {
    public final String requestId;
    public final String title;
    public final PairingDecision kind;

    public ApprovalRequest(String requestId, String title, PairingDecision kind) {
        this.requestId = requestId;
        this.title = title;
        this.kind = kind;
    }
}
