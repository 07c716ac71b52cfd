/*
 * Holds two untyped values and a kind byte. invoke casts first and second to the types that kind
 * expects, and always returns UnitValue.INSTANCE.
 */
package unnamed;

/** 1 the composer draft of target changed (drafts.setText); 3 the session actions sheet closed: the session list is loaded again. */
public final class TargetCallback implements Callback3 {
    public final Object first;
    public final Object second;
    /**
     * Picks the branch in invoke. It is set once at construction and never checked there, so a bad
     * kind only fails when invoke runs.
     */
    public final byte kind;

    public TargetCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                ((DraftStore) first).setText((ChatTarget) second, value == null ? "" : value.toString());
                return UnitValue.INSTANCE;
            case 3:
                ChatScreenState state = (ChatScreenState) first;
                // While the gateway is disconnected, closing the sheet leaves the session list as
                // it is.
                if (state.viewModel.isGatewayConnected().getValue()) {
                    state.viewModel.refreshSessions();
                }
                return UnitValue.INSTANCE;
            default:
                // Any kind other than 1 or 3 ends up here.
                throw new IllegalStateException("TargetCallback kind " + kind);
        }
    }
}
