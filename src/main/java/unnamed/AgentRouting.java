package unnamed;

/** Which agent a chat goes to: the gateway's configured agent, else the default agent; and the target it makes. */
public final class AgentRouting {
    private AgentRouting() {
    }

    public static String resolveAgentId(String gatewayKey, String defaultAgent, AgentConfig config) {
        if (config != null && gatewayKey != null) {
            String configured = config.agentsByGateway.get(gatewayKey);
            if (configured != null && !configured.trim().isEmpty()) {
                return configured;
            }
        }
        return defaultAgent;
    }

    /** The target of sessionKey: its own agent when the key names one, else the routed agent, else "main". */
    public static ChatTarget resolveTarget(String gatewayKey, String defaultAgent, AgentConfig config, String sessionKey, String scope) {
        String agentId = SessionKeys.agentIdOf(sessionKey);
        if (agentId == null) {
            agentId = resolveAgentId(gatewayKey, defaultAgent, config);
        }
        if (agentId == null) {
            agentId = "main";
        }
        String key = (gatewayKey == null ? "" : gatewayKey) + "|" + agentId + "|" + (scope == null ? "" : scope) + "|" + sessionKey;
        return new ChatTarget(key, gatewayKey, agentId, sessionKey, scope);
    }
}
