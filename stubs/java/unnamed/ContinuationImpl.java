// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed): the same base as ContinuationBase.
package unnamed;

public abstract class ContinuationImpl extends ContinuationBase {
    public ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
