package unnamed;

/** One queued outgoing chat command as the outbox table stores it. */
public final class OutboxCommand {
    public final String id;
    public final String gatewayId;
    public final String sessionKey;
    public final String text;
    public final String thinkingLevel;
    public final long createdAtMs;
    public final String status;
    public final int retryCount;
    public final String lastError;
    public final Long gatedEpoch;
    public final String ownerAgentId;

    public OutboxCommand(String id, String gatewayId, String sessionKey, String text, String thinkingLevel, long createdAtMs, String status,
            int retryCount, String lastError, Long gatedEpoch, String ownerAgentId) {
        this.id = id;
        this.gatewayId = gatewayId;
        this.sessionKey = sessionKey;
        this.text = text;
        this.thinkingLevel = thinkingLevel;
        this.createdAtMs = createdAtMs;
        this.status = status;
        this.retryCount = retryCount;
        this.lastError = lastError;
        this.gatedEpoch = gatedEpoch;
        this.ownerAgentId = ownerAgentId;
    }
}
