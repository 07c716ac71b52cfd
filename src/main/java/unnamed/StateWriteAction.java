/*
 * Action that, when invoked, reads the current String from a state holder and puts it into a
 * FilterPredicate under a fixed SessionRef key, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateWriteAction implements ActionCallback {
    /**
     * Selects a branch in invoke; both branches perform the same put, so this value does not
     * change the outcome.
     */
    public final byte kind;
    public final FilterPredicate writer;
    public final SessionRef key;
    public final MutableState2 valueState;

    public StateWriteAction(FilterPredicate filterPredicate, SessionRef cacheEntry, MutableState2 stateFlow, byte b) {
        this.kind = b;
        this.writer = filterPredicate;
        this.key = cacheEntry;
        this.valueState = stateFlow;
    }

    /**
     * The value is read at invoke time, so the put uses the state's latest value, not the value
     * held when the action was built.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FilterPredicate target = this.writer;
                SessionRef weatherConditionKey = this.key;
                String str = (String) this.valueState.getValue();
                target.put(weatherConditionKey, str);
                return Unit.INSTANCE;
            default:
                FilterPredicate target2 = this.writer;
                SessionRef weatherUnitKey = this.key;
                String str2 = (String) this.valueState.getValue();
                target2.put(weatherUnitKey, str2);
                return Unit.INSTANCE;
        }
    }
}
