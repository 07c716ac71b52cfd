// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed): the same base as SuspendLambda2.
package unnamed;

public abstract class SuspendTaskBase extends SuspendLambda2 {
    public SuspendTaskBase(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
