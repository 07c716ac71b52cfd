/*
 * Saves a string, a list and a v32 across a suspended FlowProcessor.process call; r stores the
 * result, sets labelIndex's sign bit and re-enters process on the owning processor with this
 * object.
 */
package unnamed;

import java.util.List;

public final class DispatchContinuation extends v12 {
    public String L$0;
    public List L$1;
    public v32 L$2;
    public Object result;
    public int labelIndex;
    public final FlowProcessor this$0;

    public DispatchContinuation(FlowProcessor th, v12 v) {
        super(v);
        this.this$0 = th;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, null, null, this);
    }
}
