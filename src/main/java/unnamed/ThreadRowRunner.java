package unnamed;

/**
 * A thread row's open (kind 1) and fork (kind 0) actions (moved out of ActionRunner, whose other kinds belong to the
 * share sheet): kind 1 opens the entry's session, then runs the callback; kind 0 forks the entry's session.
 */
public final class ThreadRowRunner implements ActionCallback {
    // Selects which action run() performs.
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public ThreadRowRunner(NodeViewModel viewModel, SessionEntry entry, ActionCallback callback) {
        this.kind = 1;
        this.primary = viewModel;
        this.secondary = entry;
        this.tertiary = callback;
    }

    /**
     * Argument order is not field order: obj goes to tertiary, obj2 to primary and obj3 to
     * secondary.
     */
    public ThreadRowRunner(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.tertiary = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }

    @Override // unnamed.ActionCallback
    public final Object run() {
        byte b = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        Object obj = this.secondary;
        Object obj2 = this.primary;
        Object obj3 = this.tertiary;
        if (b == 0) {
            // Kind 0 forks the session in the scope held by tertiary and returns without waiting for it.
            ThreadListActionsKt.forkThread((ScopeHolder) obj3, (NodeViewModel) obj2, (SessionEntry) obj);
            return unit;
        }
        NodeViewModel nodeViewModel = (NodeViewModel) obj2;
        SessionEntry chatSessionEntry = (SessionEntry) obj;
        // Kind 1 (a thread row's click) opens the entry's session under its label, then runs
        // the tertiary callback, so the callback sees the session already opened.
        nodeViewModel.openSession(chatSessionEntry.key, chatSessionEntry.label);
        ((ActionCallback) obj3).run();
        return unit;
    }
}
