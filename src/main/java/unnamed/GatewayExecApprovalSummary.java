/*
 * Value type with final fields describing one exec approval request: its command as native text
 * and preview, allowed decisions, originating host, node and agent, optional creation and expiry
 * times in milliseconds, and the decision being resolved plus any error. copy derives a new record
 * in which only the resolving decision and the error text can change. equals, hashCode and
 * toString cover all twelve fields.
 */
package unnamed;

import java.util.List;

public final class GatewayExecApprovalSummary {
    public final String id;
    public final String agentId;
    public final List allowedDecisions;
    public final String commandPreview;
    public final NativeText commandText;
    public final Long createdAtMs;
    public final Long expiresAtMs;
    public final String host;
    public final String nodeId;
    public final String errorText;
    public final String resolvingDecision;
    public final String warningText;

    /**
     * Parameter order differs from field declaration order: commandText comes second and the two
     * time stamps come after agentId, so positional callers must follow this list.
     */
    public GatewayExecApprovalSummary(String id, NativeText commandText, String commandPreview, String warningText, List allowedDecisions, String host, String nodeId, String agentId, Long createdAtMs, Long expiresAtMs, String resolvingDecision, String errorText) {
        this.id = id;
        this.commandText = commandText;
        this.commandPreview = commandPreview;
        this.warningText = warningText;
        this.allowedDecisions = allowedDecisions;
        this.host = host;
        this.nodeId = nodeId;
        this.agentId = agentId;
        this.createdAtMs = createdAtMs;
        this.expiresAtMs = expiresAtMs;
        this.resolvingDecision = resolvingDecision;
        this.errorText = errorText;
    }

    /**
     * Copies every field except the last two. Bit 1024 of mask keeps the existing
     * resolvingDecision and ignores the argument; with that bit clear the argument is stored.
     * errorText is taken from the argument whatever the mask, so passing null clears it. Example:
     * with argument s, mask 1024 keeps the old decision while mask 0 stores s.
     */
    public static GatewayExecApprovalSummary copy(GatewayExecApprovalSummary summary, String resolvingDecision, String errorText, int mask) {
        String resolvingDec = (mask & 1024) != 0 ? summary.resolvingDecision : resolvingDecision;
        return new GatewayExecApprovalSummary(summary.id, summary.commandText, summary.commandPreview, summary.warningText, summary.allowedDecisions, summary.host, summary.nodeId, summary.agentId, summary.createdAtMs, summary.expiresAtMs, resolvingDec, errorText);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared one by one with Objects2.areEqual, returning false at the first
        // mismatch; the same-instance check skips all comparisons.
        if (this != obj) {
            if (!(obj instanceof GatewayExecApprovalSummary)) return false;
            GatewayExecApprovalSummary other = (GatewayExecApprovalSummary) obj;
            if (!Objects2.areEqual(id, other.id)) return false;
            if (!Objects2.areEqual(commandText, other.commandText)) return false;
            if (!Objects2.areEqual(commandPreview, other.commandPreview)) return false;
            if (!Objects2.areEqual(warningText, other.warningText)) return false;
            if (!Objects2.areEqual(allowedDecisions, other.allowedDecisions)) return false;
            if (!Objects2.areEqual(host, other.host)) return false;
            if (!Objects2.areEqual(nodeId, other.nodeId)) return false;
            if (!Objects2.areEqual(agentId, other.agentId)) return false;
            if (!Objects2.areEqual(createdAtMs, other.createdAtMs)) return false;
            if (!Objects2.areEqual(expiresAtMs, other.expiresAtMs)) return false;
            if (!Objects2.areEqual(resolvingDecision, other.resolvingDecision)) return false;
            return Objects2.areEqual(errorText, other.errorText);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id and commandText are dereferenced without null checks, so both must be non-null to
        // hash; every other nullable field adds 0 when null. Each step multiplies the running
        // value by 31 before the next field is added.
        int k = this.id.hashCode() * 31;
        k = (this.commandText.hashCode() + k) * 31;
        k = (k + (this.commandPreview == null ? 0 : this.commandPreview.hashCode())) * 31;
        // allowedDecisions is folded in through HashUtil.mixObject rather than an inline null
        // test.
        k = HashUtil.mixObject((k + (this.warningText == null ? 0 : this.warningText.hashCode())) * 31, 31, this.allowedDecisions);
        k = (k + (this.host == null ? 0 : this.host.hashCode())) * 31;
        k = (k + (this.nodeId == null ? 0 : this.nodeId.hashCode())) * 31;
        k = (k + (this.agentId == null ? 0 : this.agentId.hashCode())) * 31;
        k = (k + (this.createdAtMs == null ? 0 : this.createdAtMs.hashCode())) * 31;
        k = (k + (this.expiresAtMs == null ? 0 : this.expiresAtMs.hashCode())) * 31;
        k = (k + (this.resolvingDecision == null ? 0 : this.resolvingDecision.hashCode())) * 31;
        return k + (this.errorText == null ? 0 : this.errorText.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GatewayExecApprovalSummary(id=");
        sb.append(this.id);
        sb.append(", commandText=");
        sb.append(this.commandText);
        sb.append(", commandPreview=");
        sb.append(this.commandPreview);
        sb.append(", warningText=");
        sb.append(this.warningText);
        sb.append(", allowedDecisions=");
        sb.append(this.allowedDecisions);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", nodeId=");
        sb.append(this.nodeId);
        sb.append(", agentId=");
        sb.append(this.agentId);
        sb.append(", createdAtMs=");
        sb.append(this.createdAtMs);
        sb.append(", expiresAtMs=");
        sb.append(this.expiresAtMs);
        sb.append(", resolvingDecision=");
        sb.append(this.resolvingDecision);
        sb.append(", errorText=");
        sb.append(this.errorText);
        sb.append(")");
        return sb.toString();
    }
}
