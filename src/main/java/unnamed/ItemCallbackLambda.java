package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message's two-value actions: 1 react (message id, emoji: kept on the screen), 2 reply (message id, text: the text is
 * quoted into the composer), 3 pin (message id, pinned: the message is highlighted or not), 4 delete (message id, text:
 * the message leaves the shown reactions and highlight).
 */
public final class ItemCallbackLambda extends LambdaBase implements PairCallback {
    public final ChatScreenState state;
    public final byte kind;

    public ItemCallbackLambda(ChatScreenState state, byte kind) {
        super(2);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object id, Object value) {
        switch (kind) {
            case 1: {
                Map reactions = new LinkedHashMap(state.reactions.getValue());
                reactions.put(id, value);
                state.reactions.setValue(reactions);
                return UnitValue.INSTANCE;
            }
            case 2:
                state.viewModel.setComposerInsertion(new ComposerInsertion("> " + value + "\n", InsertMode.Append, null, null, false, (String) id));
                return UnitValue.INSTANCE;
            case 3:
                state.highlightedMessage.setValue(Boolean.TRUE.equals(value) ? (String) id : null);
                return UnitValue.INSTANCE;
            case 4: {
                Map reactions = new LinkedHashMap(state.reactions.getValue());
                reactions.remove(id);
                state.reactions.setValue(reactions);
                if (id != null && id.equals(state.highlightedMessage.getValue())) {
                    state.highlightedMessage.setValue(null);
                }
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("ItemCallbackLambda kind " + kind);
        }
    }
}
