/*
 * Continuation state for IoReader.readInto. The L$, I$, J$ and Z$ fields hold that method's locals
 * across a suspension. invokeSuspend stores the resumed result, marks the call as resumed and
 * re-enters readInto with this object.
 */
package unnamed;

import java.util.List;

public final class CollectContinuation extends ContinuationBase {
    public List L$0;
    public ReadBuffer L$1;
    public AutoCloseable L$2;
    public Object result;
    public int I$0;
    public int flags;
    public int I$1;
    public int I$2;
    public long J$0;
    public boolean Z$0;
    public IoReader L$3;
    public final IoReader owner;

    public CollectContinuation(IoReader owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // the sign bit marks a resumed call
        flags |= Integer.MIN_VALUE;
        return owner.readInto(null, 0, 0L, null, false, (CollectContinuation) this);
    }
}
