/*
 * Adapts a one-argument callback onto a PendingContinuation, and the byte mode picks the
 * behaviour. Mode 0 casts the argument to Throwable and resumes with Unit whatever it holds. Any
 * other mode resumes with the argument itself, but only when the continuation's state is a
 * CancelledState. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CompletionCallback implements Callback3 {
    public final byte mode;
    public final PendingContinuation continuation;

    public CompletionCallback(PendingContinuation pendingContinuation, byte b) {
        this.mode = b;
        this.continuation = pendingContinuation;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // A non-null argument that is not a Throwable throws ClassCastException here
                // before the resume runs.
                Throwable throwable = (Throwable) obj;
                this.continuation.resume(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                if (this.continuation.state() instanceof CancelledState) {
                    this.continuation.resume(obj);
                }
                return Unit.INSTANCE;
        }
    }
}
