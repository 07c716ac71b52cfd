package unnamed;

/** Keyed on the gateway and its connection: once the gateway is back (or unverified), a dismissed connection banner shows again next time. */
public final class ConnectionWatchEffect implements PairCallback {
    public final boolean disconnected;
    public final boolean unverified;
    public final SnapshotMutableState bannerDismissed;

    public ConnectionWatchEffect(boolean disconnected, boolean unverified, Object bannerDismissed, Object completion) {
        this.disconnected = disconnected;
        this.unverified = unverified;
        this.bannerDismissed = (SnapshotMutableState) bannerDismissed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!disconnected || unverified) {
            bannerDismissed.setValue(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
