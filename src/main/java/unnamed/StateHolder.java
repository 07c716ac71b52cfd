/*
 * Holds a store, a callback and an observable state that starts as null. updateState writes a
 * CalendarSource into that state.
 */
package unnamed;

public final class StateHolder {
    public final StoreSource store;
    public final Callback3 callback;
    public final ValueState state;

    public StateHolder(StoreSource storeSource, Callback3 callback3) {
        // These getClass calls throw NullPointerException for null arguments before any field is
        // assigned.
        storeSource.getClass();
        callback3.getClass();
        this.store = storeSource;
        this.callback = callback3;
        this.state = StateFlowFactory.of(null);
    }

    public final void updateState(CalendarSource value) {
        this.state.setValue(value);
    }
}
