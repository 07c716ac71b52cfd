// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed): the same base as SuspendLambda2.
package unnamed;

public abstract class SuspendBlock extends SuspendLambda2 {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
