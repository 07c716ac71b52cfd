package unnamed;

/**
 * The page a conversation's menu shows (ConversationMenu's screen state): the colour list or the
 * group list; null is the menu's top page.
 */
public enum ScreenType {
    Color,
    Group
}
