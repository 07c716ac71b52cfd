/*
 * Continuation frame that re-enters owner.resume when it is resumed.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

public final class SessionConfigContinuation extends Continuation2 {
    public CameraSessionChecker target;
    public SessionState sessionState;
    public SessionConfiguration sessionConfig;
    public Object result;
    public int resultState;
    public final SessionOwner owner;

    public SessionConfigContinuation(final SessionOwner owner, final Continuation2 delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        // Stores the resumed value and sets the top bit of resultState, leaving the lower bits
        // intact, then passes this frame back to owner.resume.
        this.result = value;
        this.resultState |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
