// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed): the real ContinuationImpl, its step method under the names the subclasses give it.
package unnamed;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements u12 {
    public ContinuationBase(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    // Subclasses override one of these four; each hands on to the next.
    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return r(result);
    }

    public Object r(Object result) {
        return continueWith(result);
    }

    public Object continueWith(Object result) {
        return invokeSuspend(result);
    }
}
