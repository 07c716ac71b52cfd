package unnamed;
import kotlin.Unit;

import java.util.concurrent.CancellationException;

/**
 * Runs the given send action only while the realtime talk start it was created for is still
 * current (moved from TalkConnectionAction, where it was kind 1).
 */
public final class CreateSessionCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final long key;
    public final Object owner;
    public final long token;

    public CreateSessionCallback(TalkModeController stateHolder, long state, long currentState) {
        this.owner = stateHolder;
        this.key = state;
        this.token = currentState;
    }

    @Override
    public final Object invoke(Object gesture) {
        // key and token are the connection id and session generation to match.
        long key = this.key;
        Object variant = this.owner;
        long symbolId = this.token;
        {
            {
                TalkModeController holder = (TalkModeController) variant;
                ActionCallback callback2 = (ActionCallback) gesture;
                Object lock = holder.lock;
                synchronized (lock) {
                    // The check and the callback run under the same lock. A changed id or
                    // generation, disabled talk or a released holder cancels instead.
                    if (key != holder.connectionId.get() || symbolId != holder.sessionGeneration.get() || !((Boolean) holder.talkEnabled.getValue()).booleanValue() || holder.released) {
                        throw new CancellationException("realtime talk stopped while connecting");
                    }
                    callback2.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
