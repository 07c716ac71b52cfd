/*
 * Immutable value recording whether an exec approval was applied, the approval itself and the
 * source of the response. Equality, hashing and the text form all use all three fields.
 */
package unnamed;

public final class GatewayExecApprovalResolution {
    public final boolean applied;
    public final GatewayExecApproval approval;
    public final ResponseSource attribution;

    public GatewayExecApprovalResolution(boolean applied, GatewayExecApproval approval) {
        // Derives the attribution from applied: true gives AppliedHere and false gives
        // PriorResponse.
        this(applied, approval, applied ? ResponseSource.AppliedHere : ResponseSource.PriorResponse);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GatewayExecApprovalResolution)) return false;
        GatewayExecApprovalResolution that = (GatewayExecApprovalResolution) other;
        if (this.applied != that.applied) return false;
        // Approvals are compared through ComparisonUtil.d; attributions are compared by reference.
        if (!ComparisonUtil.d(this.approval, that.approval)) return false;
        return this.attribution == that.attribution;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.applied);
        result = 31 * result + this.approval.hashCode();
        result = 31 * result + this.attribution.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "GatewayExecApprovalResolution(applied=" + this.applied + ", approval=" + this.approval + ", attribution=" + this.attribution + ")";
    }

    public GatewayExecApprovalResolution(boolean applied, GatewayExecApproval approval, ResponseSource attribution) {
        this.applied = applied;
        this.approval = approval;
        this.attribution = attribution;
    }
}
