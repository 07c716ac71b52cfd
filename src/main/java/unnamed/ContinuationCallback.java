/*
 * On failure, resumes the wrapped continuation with the job's final state: a Failure is rewrapped
 * through FailureFactory, otherwise the state is unwrapped as a value; it reports itself as not
 * cancellable.
 */
package unnamed;

public final class ContinuationCallback extends CancellableContinuationBase {
    public final Continuation2 continuation;

    public ContinuationCallback(Continuation2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onFailure(Throwable th) {
        Object objR = getJob().getState();
        if (objR instanceof Failure) {
            this.continuation.resumeWith(FailureFactory.createFailure(((Failure) objR).exception));
            return;
        }
        this.continuation.resumeWith(Outcome.unwrapValue(objR));
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }
}
