package unnamed;

/**
 * Keyed on usage, limits, selections, target, thinking, queued count and model override. The usage line reads the view
 * model's usage flow directly, and the app keeps no usage limits to fetch, so a change has nothing more to load.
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
        return UnitValue.INSTANCE;
    }
}
