package unnamed;

/** How the agent status card's avatar shows the agent: its emoji, or the initials of its name. */
public enum AgentAvatarStyle {
    Emoji,
    Initials
}
