package unnamed;

/**
 * The widget a chat content block may carry (ContentBlock.widget). Nothing in the app builds or reads one beyond
 * ContentBlock's equality: the parser always leaves it null.
 */
public final class WidgetPayload {
}
