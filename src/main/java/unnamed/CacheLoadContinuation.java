/*
 * Continuation for the suspending openDatabases call on CameraCompat, holding the handles, texts,
 * set, context and databases that call keeps across suspension; invokeSuspend stores the resumed
 * result, sets the sign bit of label as the Kotlin resume marker, and calls openDatabases again
 * with this continuation.
 */
package unnamed;

import ai.openclaw.app.chat.ClientStateDatabase;
import ai.openclaw.app.chat.GatewayCacheDatabase;

import android.content.Context;

import java.util.Set;

public final class CacheLoadContinuation extends ContinuationBase {
    public DatabaseHandle firstHandle;
    public DatabaseHandle secondHandle;
    public Object result;
    public int label;
    public String firstText;
    public String secondText;
    public Set pendingSet;
    public Context context;
    public ClientStateDatabase clientStateDatabase;
    public GatewayCacheDatabase gatewayCacheDatabase;
    public final CameraCompat owner;

    public CacheLoadContinuation(CameraCompat owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.openDatabases(null, null, null, null, null, this);
    }
}
