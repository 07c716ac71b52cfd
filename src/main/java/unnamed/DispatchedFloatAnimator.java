/*
 * Animates an Animatable toward a float target by running a FloatAnimationTask on
 * DispatcherDefaults.dispatcher through withContext, which suspends the caller until the task
 * finishes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchedFloatAnimator
implements FloatAnimator {
    /**
     * Mutable, unlike the dispatcher, and reachable by the task through the reference to this
     * animator.
     */
    public ViewConfigHolder host;
    public final kotlin.coroutines.CoroutineContext dispatcher;

    public DispatchedFloatAnimator(ViewConfigHolder host) {
        kotlin.coroutines.CoroutineContext dispatcher = DispatcherDefaults.dispatcher;
        this.host = host;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object animate(Animatable animatable, float f, Continuation continuation) {
        FloatAnimationTask task = new FloatAnimationTask(f, this, animatable, null);
        return CoroutineStarters.withContext(this.dispatcher, task, continuation);
    }
}
