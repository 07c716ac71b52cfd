package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends ContinuationBase {
    public ValueCollector collector;
    public Iterator iterator;
    public Object result;
    public int label;
    public final FlowProcessor owner;

    public IteratorContinuation(FlowProcessor flowProcessor, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
