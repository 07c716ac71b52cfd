package unnamed;

import kotlin.Unit;

/**
 * The launched effect of a bubble, keyed on whether its message is the active one. Its body is not
 * in the tree; it takes no step of its own and ends at once.
 */
public final class ActiveEffect implements cb3 {

    public ActiveEffect(boolean isActive, ActiveMessageTracker tracker, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
