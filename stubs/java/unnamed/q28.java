// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (renamed, R8 names): SuspendLambda2 whose create is o(completion, value) and invokeSuspend r(result).
package unnamed;

public abstract class q28 extends SuspendLambda2 {
    public q28(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    /** create(completion, value): a fresh copy of this lambda for one run; a lambda that is only invoked has none. */
    public u12 o(u12 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return o(asU12(completion), value);
    }

    /** The completion as the renamed continuation type; another continuation is handed on to. */
    static u12 asU12(kotlin.coroutines.Continuation completion) {
        if (completion == null || completion instanceof u12) {
            return (u12) completion;
        }
        return new u12() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
