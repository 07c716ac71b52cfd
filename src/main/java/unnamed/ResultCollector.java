/*
 * Continuation frame for the suspending process call of its FlowProcessor, keeping the resumed
 * result and a label between resumptions.
 */
package unnamed;

import java.util.Iterator;

public final class ResultCollector extends Continuation2 {
    public ResultHolder resultHolder;
    public ActiveCamera camera;
    public String name;
    public Iterator iterator;
    public Object result;
    public int label;
    public final FlowProcessor processor;

    public ResultCollector(FlowProcessor flowProcessor, Continuation2 continuation) {
        super(continuation);
        this.processor = flowProcessor;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering process with null arguments and this frame
        // as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(null, null, this);
    }
}
