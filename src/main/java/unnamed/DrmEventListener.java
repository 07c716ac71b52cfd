/*
 * Forwards each `MediaDrm` event to the handler of the target's host. The message's `what` is the
 * event type and its `obj` is the session id.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventListener implements MediaDrm.OnEventListener {

    public final RetryFlow target;

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        Handler handler = ((EventHost) this.target.host).handler;
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }

    public DrmEventListener(DrmOwner owner, RetryFlow target) {
        this.target = target;
    }
}
