/*
 * Serves three message actions chosen by kind. Each one takes the tapped item through invoke and
 * returns UnitValue.INSTANCE. Kind 13 stores the message id in highlightedMessage, kind 14 puts
 * the message text on the system clipboard, and kind 15 resends an outbox item through the view
 * model with its session key.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** A message's actions: 13 open (the message is highlighted), 14 copy its text to the clipboard, 15 retry an outbox message. */
public final class ItemActionLambda extends LambdaBase implements Callback3 {
    public final ChatScreenState state;
    public final byte kind;

    public ItemActionLambda(ChatScreenState state, byte kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 13:
                state.highlightedMessage.setValue(((ChatMessage) item).id);
                return UnitValue.INSTANCE;
            case 14: {
                Context context = state.viewModel.getApp();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                String text = ((ChatMessage) item).text;
                // When there is no clipboard service or the message has no text, the copy does
                // nothing instead of failing.
                if (clipboard != null && text != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                // Kind 15 expects an OutboxItem rather than a ChatMessage, and an item of another
                // type fails the cast.
                OutboxItem outbox = (OutboxItem) item;
                state.viewModel.sendMessage(outbox.text, outbox.sessionKey);
                return UnitValue.INSTANCE;
            }
            default:
                // Any kind other than 13, 14 or 15 throws, and only when invoked.
                throw new IllegalStateException("ItemActionLambda kind " + kind);
        }
    }
}
