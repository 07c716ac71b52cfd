package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The chat bubble around a message's content, and the message text it copies and reads aloud. */
public final class MessageBubbles {
    private MessageBubbles() {
    }

    /** The text of the text blocks among blocks, one paragraph each. */
    public static String extractText(List blocks) {
        ArrayList<String> parts = new ArrayList<>();
        for (Object item : blocks) {
            ContentBlock block = (ContentBlock) item;
            if ("text".equals(block.type) && block.text != null && !StringsKt.J(block.text)) {
                parts.add(block.text.trim());
            }
        }
        return String.join("\n\n", parts);
    }

    /**
     * The bubble. Its own chrome (the copy / speak / action buttons and the gestures that open the
     * message's actions) is not in the tree: this shows the content; the action arguments are kept
     * for the signature renderMessage calls.
     */
    public static void Bubble(String text, ma3 onCopy, oa3 onToggleActive, Object modifier, boolean showActionRow,
            ma3 onPrimaryAction, ma3 onSecondaryAction, ma3 onDismiss, boolean actionsEnabled, boolean speaking,
            ma3 onSpeak, ComposableLambdaX content, ComposerScope composer, int changed) {
        composer.g0(-1093046213);
        content.invoke(composer, 0);
        composer.q(false);
    }
}
