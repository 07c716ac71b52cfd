/*
 * Disposes the held handle whenever invoke runs, whatever cause it is given, and reports false
 * from isOnCancelling.
 */
package unnamed;

public final class CompletionSubscriber extends CancellableContinuationBase {

    public final CompletionHandle handle;

    public CompletionSubscriber(CompletionHandle handle) {
        this.handle = handle;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        this.handle.dispose();
    }
}
