package unnamed;

/** One admission row as the database query reads it: its id, gateway, owning agent and session. */
public final class ComposerAdmissionRow {
    public final String id;
    public final String gatewayId;
    public final String ownerAgentId;
    public final String sessionKey;

    public ComposerAdmissionRow(String id, String gatewayId, String ownerAgentId, String sessionKey) {
        this.id = id;
        this.gatewayId = gatewayId;
        this.ownerAgentId = ownerAgentId;
        this.sessionKey = sessionKey;
    }
}
