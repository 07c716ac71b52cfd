package unnamed;

/**
 * Keyed on usage, limits, selections, target, thinking, queued count and model override. The usage line reads the view
 * model's usage flow directly, and the app keeps no usage limits to fetch, so a change has nothing more to load.
 */
public final class UsageRefreshEffect implements PairCallback {
    public UsageRefreshEffect(ChatTarget target, ChatScreenState state, Object thinking, Object usage, Object queuedCount, Object modelOverride,
            Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }
}
