package unnamed;

/**
 * Keyed on the send status, target and scope: a failed send of the target's session ("main" also under the hello's main key, as its
 * draft) is shown as the screen's notice (the chat's notice it covers is put away), until the send error clears or another session's target shows.
 */
public final class SendEffect implements PairCallback {
    public final ChatScreenState state;
    public final ChatTarget target;
    public final DraftStore drafts;
    public final SnapshotMutableState sendStatus;
    public final SnapshotMutableState scope;

    public SendEffect(ChatScreenState state, ChatTarget target, String draft, DraftStore drafts, Object sendStatus, Object scope,
            SessionHost host, Object completion) {
        this.state = state;
        this.target = target;
        this.drafts = drafts;
        this.sendStatus = (SnapshotMutableState) sendStatus;
        this.scope = (SnapshotMutableState) scope;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SendStatus status = (SendStatus) sendStatus.getValue();
        if (status != null && status.error != null && (status.sessionKey == null
                || state.viewModel.draftStore.sameSession(status.sessionKey, target.sessionKey, state.viewModel.getMainSessionKey().getValue()))) {
            state.notice.setValue(status.error);
            state.shownSendError = status.error;
            ChatRepository repository = state.viewModel.activeSessionState.getValue();
            if (repository != null) RepositoryViewsKt.getChat(repository).notice.setValue(null);
        } else {
            // No send error, or one of another session's: the notice drops the send error it shows.
            state.notice.compareAndSet(state.shownSendError, null);
        }
        return UnitValue.INSTANCE;
    }
}
