package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Passes one recognizer's events to its handler until that recognizer is let go. */
public final class ListenerState {
    public final Callback3 handler;
    public final AtomicBoolean active = new AtomicBoolean(true);

    public ListenerState(Callback3 handler) {
        this.handler = handler;
    }

    public void deliver(SpeechEvent event) {
        if (active.get()) {
            handler.invoke(event);
        }
    }
}
