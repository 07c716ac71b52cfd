/*
 * Timeout callback that calls onTimeout only when its token still equals the timer state's current
 * generation. Both variants behave the same way.
 */
package unnamed;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicLong;

public final class TimerTask implements ActionCallback {
    public final byte variant;
    public final long token;
    public final TimerState state;

    public TimerTask(long j, TimerState timerState, byte b) {
        this.variant = b;
        this.token = j;
        this.state = timerState;
    }

    @Override // unnamed.ActionCallback
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        long j = this.token;
        TimerState timerState = this.state;
        switch (this.variant) {
            case 0:
                // A task created with token 5 does nothing once the generation has moved to 6, so
                // superseded timers are no-ops; the result is Unit either way.
                if (j == ((AtomicLong) timerState.generation).get()) {
                    timerState.onTimeout();
                    break;
                }
                break;
            default:
                if (j == ((AtomicLong) timerState.generation).get()) {
                    timerState.onTimeout();
                    break;
                }
                break;
        }
        return unit;
    }
}
