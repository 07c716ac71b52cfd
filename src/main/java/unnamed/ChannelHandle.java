/*
 * Pairs an Android Handler with a Listener, plus a mutable pending flag that callers set directly.
 */
package unnamed;

import android.os.Handler;

public final class ChannelHandle {
    public final Handler handler;
    public final Listener listener;
    public boolean pending;

    public ChannelHandle(Handler handler, Listener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
