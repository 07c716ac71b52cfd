package unnamed;

/** When the active message's bubble leaves the composition, no message stays active. */
public final class ActiveDisposable implements oa3 {
    public final boolean isActive;
    public final ActiveMessageTracker tracker;

    public ActiveDisposable(boolean isActive, ActiveMessageTracker tracker) {
        this.isActive = isActive;
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope) {
        return (DisposeHandle) () -> {
            if (isActive && tracker != null) {
                tracker.activeId.setValue(null);
            }
        };
    }
}
