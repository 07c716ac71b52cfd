package unnamed;

/**
 * Callbacks of the chat screen on its state: 0/1/2 a sheet (settings, details, approval) was closed: the screen loads the
 * session list again, as the sheet may have changed the session; 4 the screen's lifecycle binding (Effects.bindLifecycle): while the screen is shown, a
 * reply of the open session that ends loads the transcript again (ChatScreenState.watchRuns); leaving stops that.
 */
public final class ScreenCallback implements Callback3 {
    public final ChatScreenState state;
    public final byte kind;

    public ScreenCallback(ChatScreenState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
            case 2:
                if (state.viewModel.isGatewayConnected().getValue()) {
                    state.viewModel.refreshSessions();
                }
                return UnitValue.INSTANCE;
            case 4: {
                kotlinx.coroutines.Job watch = state.watchRuns();
                return (DisposeHandle) () -> watch.cancel(null);
            }
            default:
                throw new IllegalStateException("ScreenCallback kind " + kind);
        }
    }
}
