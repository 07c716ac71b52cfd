package unnamed;

/** The status badge of an agent session, as resolveStatus derives it. */
public enum AgentStatus {
   Running,
   Queued,
   Failed,
   Unread
}
