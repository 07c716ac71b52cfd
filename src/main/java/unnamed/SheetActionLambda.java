package unnamed;

/**
 * The session sheets' choices: (actions sheet, item, state) an action on the item's session ("new" starts a new chat,
 * "reset" resets the open session), then the sheet closes; (state, item, settings sheet) a model for the open session
 * (NodeViewModel.selectModel: the chat's selected model, sessions.patch), or none, its default model; kind 2 reasoning and 3 permissions of the session: the gateway takes no
 * such change from this app, so the sheet closes.
 */
public final class SheetActionLambda implements Callback3 {
    public final ChatScreenState state;
    public final SheetController sheet;
    public final SheetItem item;
    public final byte kind;

    public SheetActionLambda(SheetController sheet, SheetItem item, ChatScreenState state) {
        this(state, sheet, item, (byte) 0);
    }

    public SheetActionLambda(ChatScreenState state, SheetItem item, SheetController sheet) {
        this(state, sheet, item, (byte) 1);
    }

    public SheetActionLambda(ChatScreenState state, SheetController sheet, SheetItem item, byte kind) {
        this.state = state;
        this.sheet = sheet;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                if ("new".equals(value)) {
                    state.viewModel.startNewChat(false);
                } else if ("reset".equals(value)) {
                    state.viewModel.resetSession();
                }
                sheet.dismiss(item);
                return UnitValue.INSTANCE;
            case 1:
                // No model (the sheet's Default model): the session's model is cleared, NodeViewModel.setSessionModel with none.
                if (value == null) {
                    state.viewModel.setSessionModel(item.id, null);
                } else {
                    state.viewModel.selectModel(value.toString());
                }
                return UnitValue.INSTANCE;
            case 2:
            case 3:
                sheet.dismiss(item);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SheetActionLambda kind " + kind);
        }
    }
}
