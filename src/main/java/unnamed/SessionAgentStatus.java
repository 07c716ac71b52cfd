package unnamed;

/** The agent status a session entry carries (SessionEntry.agentStatus); nothing in the tree reads inside it. */
public final class SessionAgentStatus {
}
