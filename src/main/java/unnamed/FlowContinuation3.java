package unnamed;

public final class FlowContinuation3 extends ContinuationBase {
    public Object result;

    public final GatewayCacheDao collector;
    public int label;

    public FlowContinuation3(GatewayCacheDao collector, ContinuationBase completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
