package unnamed;

/** Session keys of an agent's sessions: "agent:<agentId>:<rest>" (ChatRepository.selectAgent opens agent:<id>:main for an agent other than the default). */
public final class SessionKeys {
    private SessionKeys() {
    }

    /** The agent id a session key names, or null when the key is not an agent key. */
    public static String agentIdOf(String sessionKey) {
        if (sessionKey == null || !sessionKey.startsWith("agent:")) {
            return null;
        }
        String rest = sessionKey.substring("agent:".length());
        int end = rest.indexOf(':');
        String id = end < 0 ? rest : rest.substring(0, end);
        return id.isEmpty() ? null : id;
    }

    /** The agent whose session a key is: the agent it names ("main" names the hello's main key's), else the default agent. */
    public static String agentOf(String sessionKey, String mainSessionKey, String defaultAgentId) {
        String agentId = agentIdOf("main".equals(sessionKey) ? mainSessionKey : sessionKey);
        return agentId != null ? agentId : defaultAgentId;
    }

    /**
     * ChatComposables' matchesSessionKey, moved out (the bag hands on to it).
     * An empty main key (after StringsKt.k0) falls back to "main". A key of "main" is then resolved to
     * the real main key. For example, key "main" with main key "home" compares requestedSessionKey
     * with "home", while key "chat-2" compares it with "chat-2".
     */
    public static final boolean matchesSessionKey(String requestedSessionKey, String key, String mainSessionKey) {
        String normalizedMain = StringsKt.k0(mainSessionKey).toString();
        if (normalizedMain.length() == 0) {
            normalizedMain = "main";
        }
        String normalizedKey = StringsKt.k0(key).toString();
        return Objects2.areEqual(requestedSessionKey,
                !Objects2.areEqual(normalizedKey, "main") || normalizedMain.equals("main") ? normalizedKey : normalizedMain);
    }
}
