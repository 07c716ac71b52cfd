package unnamed;

import kotlin.Unit;

/** Opens this message's actions (its key becomes the active one), or closes them when they are open already. */
public final class ActiveToggle implements oa3 {
    public final ActiveMessageTracker tracker;
    public final String key;

    public ActiveToggle(ActiveMessageTracker tracker, String key) {
        this.tracker = tracker;
        this.key = key;
    }

    @Override
    public Object invoke(Object ignored) {
        ValueState active = tracker.activeId;
        active.setValue(key.equals(active.getValue()) ? null : key);
        return Unit.INSTANCE;
    }
}
