package unnamed;

/** Kinds of content block the transcript tells apart. */
public final class MessageBlockTypes {
    private MessageBlockTypes() {
    }

    /** A tool call or tool result block (ChatPayloadParser makes them as toolCall / toolResult). */
    public static boolean isToolUse(ContentBlock block) {
        String type = block.type;
        return block.toolActivity != null || "toolCall".equals(type) || "toolResult".equals(type);
    }
}
