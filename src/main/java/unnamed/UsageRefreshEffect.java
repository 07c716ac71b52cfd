package unnamed;

/**
 * Keyed on usage, limits, selections, target, thinking, queued count and model override: once nothing is queued any
 * more the session list (which carries each session's token counts) is loaded again.
 */
public final class UsageRefreshEffect implements PairCallback {
    public final ChatTarget target;
    public final ChatScreenState state;
    public final SnapshotMutableState thinking;
    public final SnapshotMutableState usage;
    public final SnapshotMutableState queuedCount;
    public final SnapshotMutableState modelOverride;

    public UsageRefreshEffect(ChatTarget target, ChatScreenState state, Object thinking, Object usage, Object queuedCount, Object modelOverride,
            Object completion) {
        this.target = target;
        this.state = state;
        this.thinking = (SnapshotMutableState) thinking;
        this.usage = (SnapshotMutableState) usage;
        this.queuedCount = (SnapshotMutableState) queuedCount;
        this.modelOverride = (SnapshotMutableState) modelOverride;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object queued = queuedCount.getValue();
        if (queued instanceof Number && ((Number) queued).intValue() == 0 && state.viewModel.isGatewayConnected().getValue()) {
            state.viewModel.refreshSessions();
        }
        return UnitValue.INSTANCE;
    }
}
