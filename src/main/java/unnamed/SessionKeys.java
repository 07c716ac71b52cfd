package unnamed;

/** Session keys of an agent's sessions: "agent:<agentId>:<rest>" (ChatRepository.selectAgent opens agent:<id>:main). */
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
}
