package unnamed;

/** The session the settings apply to: its key, scope and, when the gateway listed it, its entry. */
public final class JsonConfigBlock {
    public final String sessionKey;
    public final String scope;
    public final SessionEntry session;

    public JsonConfigBlock(String sessionKey, String scope, SessionEntry session) {
        this.sessionKey = sessionKey;
        this.scope = scope;
        this.session = session;
    }
}
