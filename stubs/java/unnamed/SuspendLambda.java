// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed): the same base as SuspendLambda2.
package unnamed;

public abstract class SuspendLambda extends SuspendLambda2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
