package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Lets a realtime session's request go out only while that session is still the controller's
 * current one (moved from TaggedFunction, where it was the default tag).
 */
public final class ControllerSessionCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte tag;
    public final long value;
    public final Object first;
    public final Object second;
    public final Object third;

    public ControllerSessionCallback(Object first, TalkSessionRecord second, Object third, long value, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        {
                {
                    TalkModeController request = (TalkModeController) first;
                    TalkSessionRecord state = (TalkSessionRecord) second;
                    String candidate = (String) third;
                    long deadlineAtMillis = value;
                    ma3 onResponse = (ma3) arg;
                    // The check and the owner read happen under request.lock. Every path that does
                    // not deliver the response ends in CancellationException.
                    synchronized (request.lock) {
                        if (TalkModeController.isCurrentSession(request, state, candidate, deadlineAtMillis)) {
                            Object owner = state.owner;
                            if (owner == null) {
                                Objects2.j("owner");
                                throw null;
                            }
                            if (((SessionOwner) owner).enabled) {
                                onResponse.a();
                                return kotlin.Unit.INSTANCE;
                            }
                        }
                        throw new CancellationException("realtime session replaced");
                    }
                }
        }
    }
}
