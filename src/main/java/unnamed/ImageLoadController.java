/*
 * Tracks whether a dialog-like element is visible through two boolean states, and launches its
 * display as a suspending task tied to the mutation queue. It counts as visible while either the
 * pending state or the shown state is true.
 */
package unnamed;

public final class ImageLoadController {
    public lq0 pendingContinuation;
    public final MutationQueue mutationQueue;
    public final ToggleState visibility;

    public ImageLoadController(MutationQueue mutationQueue) {
        this.mutationQueue = mutationQueue;
        // Starts hidden.
        this.visibility = new ToggleState(Boolean.FALSE);
    }

    public final void dismiss() {
        Boolean bool = Boolean.FALSE;
        // Clears only the shown state. If the pending state is still true, isVisible can keep
        // returning true after dismiss.
        this.visibility.shownState.setValue(bool);
    }

    public final boolean isVisible() {
        ToggleState toggleState = this.visibility;
        return ((Boolean) toggleState.pendingState.getValue()).booleanValue() || ((Boolean) toggleState.shownState.getValue()).booleanValue();
    }

    public final Object show(ChannelFactory channelFactory, SuspendLambda2 suspendLambda2) {
        SuspendBlock suspendBlock = new SuspendBlock(this, null, (byte) 5);
        SuspendSelectorLambda suspendSelectorLambda = new SuspendSelectorLambda(this, suspendBlock, channelFactory, null, (byte) 3);
        MutationQueue mutationQueue = this.mutationQueue;
        mutationQueue.getClass();
        // Wraps the selector lambda, which holds this controller and a SuspendBlock, in a
        // SuspendingTask with the channel factory and the mutation queue, and runs it under the
        // caller's continuation.
        Object outcome = ly9.c(suspendLambda2, new SuspendingTask(channelFactory, mutationQueue, suspendSelectorLambda, null, (byte) 4));
        // Passes COROUTINE_SUSPENDED back to the caller; any other result becomes kotlin.Unit.INSTANCE.
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : kotlin.Unit.INSTANCE;
    }
}
