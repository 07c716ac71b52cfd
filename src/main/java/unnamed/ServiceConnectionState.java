/*
 * Base state for a client connection: a fixed client id, an arguments Bundle and a settings
 * object. isReady starts TRUE and isRequested starts false. Subclasses handle the result and
 * decide validity.
 */
package unnamed;

import android.os.Bundle;

public abstract class ServiceConnectionState {
    public final int clientId;
    public final Bundle arguments;
    public final com.google.android.gms.common.internal.a clientSettings;
    public Boolean isReady;
    public boolean isRequested;
    public final com.google.android.gms.common.internal.a settings;

    public ServiceConnectionState(final com.google.android.gms.common.internal.a settings, final int clientId, final Bundle arguments) {
        // The same settings object is stored in both clientSettings and settings.
        this.clientSettings = settings;
        this.isReady = Boolean.TRUE;
        this.settings = settings;
        this.isRequested = false;
        this.clientId = clientId;
        this.arguments = arguments;
    }

    public abstract void handleResult(final ConnectionOutcome result);

    public abstract boolean isValid();
}
