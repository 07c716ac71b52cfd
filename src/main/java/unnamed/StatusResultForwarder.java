/*
 * Wearable callback that hands each reported operation Status to the stored completer, with a null
 * result.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultForwarder extends WearableCallbacksStub {
    public final Completer callback;

    public StatusResultForwarder(ApiClientImpl forwarder, Completer callback) {
        this.callback = callback;
    }

    @Override
    public final void onOperationStatus(Status status) {
        TaskUtils2.setStatusResult(status, null, this.callback);
    }
}
