// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed): the same base as SuspendLambda2.
package unnamed;

public abstract class SuspendLambda3 extends SuspendLambda2 {
    public SuspendLambda3(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}
