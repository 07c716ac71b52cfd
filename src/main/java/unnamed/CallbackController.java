/*
 * Turns lifecycle callbacks into events on a queue owned by this object. Pause, resume and destroy
 * each send an identical QueueEvent with code 3 and no payload to the ChannelHolder created in the
 * constructor.
 */
package unnamed;

import java.util.Map;

public final class CallbackController implements Lifecycle {
    /**
     * Volatile, so a write on one thread is visible to readers on other threads. Neither this
     * field nor cachedTime is set in this class.
     */
    public volatile Subscription cachedValue;
    public volatile Long cachedTime;
    public RequestBuilder listener;
    public final Long delayMillis;
    public final Integer code;
    public final Callback3 parent;
    public final ChannelHolder queue;

    public CallbackController(Callback3 parent, Integer code, Long delayMillis) {
        // A null parent fails here with a NullPointerException, before any field is assigned.
        parent.getClass();
        this.parent = parent;
        this.code = code;
        this.delayMillis = delayMillis;
        this.queue = new ChannelHolder();
    }

    @Override // unnamed.Lifecycle
    public final void onPause() {
        this.queue.send(new QueueEvent(3, null));
    }

    @Override // unnamed.Lifecycle
    public final void onResume() {
        this.queue.send(new QueueEvent(3, null));
    }

    @Override // unnamed.Lifecycle
    public final void onDestroy() {
        this.queue.send(new QueueEvent(3, null));
    }

    /**
     * Builds the parent from the map through LambdaDispatcher and leaves code and delayMillis
     * null.
     */
    public CallbackController(Map map) {
        this(new LambdaDispatcher(map, (byte) 25), null, null);
    }
}
