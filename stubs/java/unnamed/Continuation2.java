// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed): the same base as ContinuationBase.
package unnamed;

public abstract class Continuation2 extends ContinuationBase {
    public Continuation2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
