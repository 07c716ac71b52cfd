package unnamed;

/**
 * The workspace folder's refresh button (WorkspaceHeaderContent): unless the folder or a further
 * page is loading, the reload counter goes up, which restarts the folder's load.
 */
public final class RefreshAction implements ActionCallback {
    public final MutableState2 loading;
    public final MutableState2 loadingMore;
    public final Counter reloads;

    public RefreshAction(MutableState2 loading, MutableState2 loadingMore, Counter reloads) {
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.reloads = reloads;
    }

    @Override
    public Object invoke() {
        if (!Boolean.TRUE.equals(loading.getValue()) && !Boolean.TRUE.equals(loadingMore.getValue())) {
            reloads.setIntValue(reloads.getIntValue() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
