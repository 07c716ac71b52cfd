// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed): the same base as ContinuationBase.
package unnamed;

public abstract class v12 extends ContinuationBase {
    public v12(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
