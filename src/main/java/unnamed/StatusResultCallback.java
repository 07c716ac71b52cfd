/*
 * Bridges a result listener to a Completer: onResult casts the pending result to a Play services
 * Status and passes it, a null value and the stored completer to TaskUtils2.setStatusResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.util.Objects;

public final class StatusResultCallback implements Listener3 {
    public final Completer callback;

    public StatusResultCallback(StatusSource owner, Completer completer) {
        this.callback = completer;
        // The owner is only required to be non-null; it is not kept.
        Objects.requireNonNull(owner);
    }

    @Override // unnamed.Listener3
    public void onResult(ResultPending resultPending) {
        Status status = (Status) resultPending;
        TaskUtils2.setStatusResult(status, null, this.callback);
    }

    public StatusResultCallback(Completer completer) {
        this.callback = completer;
    }
}
