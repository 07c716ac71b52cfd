package unnamed;

/** A counter the chat screen bumps (scroll requests, highlights); snapshot state, so a bump recomposes. */
public final class CounterState {
    private final SnapshotMutableState count;

    public CounterState(int initial) {
        count = new SnapshotMutableState(initial);
    }

    public int get() {
        return (Integer) count.getValue();
    }

    public void increment() {
        count.setValue(get() + 1);
    }
}
