package unnamed;

import kotlin.Unit;

/**
 * Selects a gateway log line (kind 21 of the R8-merged DispatchFunction, moved unchanged): the clicked line goes into
 * the health page's selected-line state, which opens its detail overlay.
 */
public final class LogEntrySelectAction implements Callback3 {
    public final ValueState state;

    public LogEntrySelectAction(ValueState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        GatewayLogEntry entry = (GatewayLogEntry) obj;
        entry.getClass();
        state.setValue(entry);
        return Unit.INSTANCE;
    }
}
