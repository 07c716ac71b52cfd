package unnamed;

/** Back to the newest messages: the visible range starts over at the end and no message is the scroll target. */
public final class ScrollToLatestLambda implements ActionBlock {
    public final ChatScreenState state;
    public final ChatTarget target;
    public final SnapshotMutableState rangeStart;
    public final SnapshotMutableState sessionKey;

    public ScrollToLatestLambda(ChatScreenState state, ChatTarget target, SheetController approvalSheet, Object rangeStart, Object sessionKey,
            ScreenScope scope, Object pendingApproval) {
        this.state = state;
        this.target = target;
        this.rangeStart = (SnapshotMutableState) rangeStart;
        this.sessionKey = (SnapshotMutableState) sessionKey;
    }

    @Override
    public Object invoke() {
        state.rangeStart.setValue(0L);
        state.rangeEnd.setValue(0L);
        state.scrollTarget.setValue(null);
        return UnitValue.INSTANCE;
    }
}
