package unnamed;

/** The session settings sheet's confirm: the sheet closes and the session list is loaded again with the new settings. */
public final class PermissionActionLambda extends LambdaBase implements ActionBlock {
    public final SheetController sheet;
    public final SheetItem item;
    public final ChatScreenState state;

    public PermissionActionLambda(SheetController sheet, SheetItem item, ChatScreenState state) {
        super(0);
        this.sheet = sheet;
        this.item = item;
        this.state = state;
    }

    @Override
    public Object invoke() {
        sheet.dismiss(item);
        if (state.viewModel.isGatewayConnected().getValue()) {
            state.viewModel.refreshSessions();
        }
        return UnitValue.INSTANCE;
    }
}
