/*
 * Coroutine body that runs one blur pass on a BlurRenderer under the renderer's lock. It checks
 * the radius, sets it on the script, renders into output and copies output to target while the
 * renderer is not released. invoke builds a fresh copy through create with the given continuation
 * and runs it at once.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.concurrent.locks.ReentrantLock;

public final class BlurSuspendLambda extends SuspendLambda2 implements Function2 {
    public final BlurRenderer $blur;
    public final float $blurRadius;

    public BlurSuspendLambda(BlurRenderer blur, float radius, Continuation continuation) {
        super(2, continuation);
        $blurRadius = radius;
        $blur = blur;
    }

    @Override
    public final java.lang.Object invoke(
            Object obj, Object obj2) {
        // The argument order is swapped relative to invoke: obj2 is the continuation and obj is
        // the scope.
        BlurSuspendLambda lambda = (BlurSuspendLambda) create((Continuation) obj2, (ScopeHolder) obj);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BlurSuspendLambda($blur, $blurRadius, continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        BlurRenderer blur = $blur;
        float f = $blurRadius;
        // Every step, including the throw for a bad radius, runs while holding blur.lock. The
        // finally releases it on each path.
        ReentrantLock reentrantLock = blur.lock;
        reentrantLock.lock();
        try {
            // Radii outside [1, 25], and NaN, fail this comparison and reach the throw. The bounds
            // 1.0 and 25.0 themselves pass.
            if (1.0f <= f && f <= 25.0f) {
                if (!blur.released) {
                    blur.blurScript.setRadius(f > 25.0f ? 25.0f : f);
                    blur.blurScript.forEach(blur.output);
                    // released is read again after the blur pass, before the copy into target.
                    if (!blur.released) {
                        blur.output.copyTo(blur.target);
                    }
                }
                return Unit.INSTANCE;
            }
            throw new IllegalArgumentException("blurRadius needs to be >= 1 and <= 25");
        } finally {
            reentrantLock.unlock();
        }
    }
}
