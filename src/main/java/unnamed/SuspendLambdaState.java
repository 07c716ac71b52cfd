/*
 * Continuation state for StateCollector2.collect. It keeps fields that collect fills and reads
 * between suspensions. invokeSuspend stores the resumed value in result, sets label's sign bit,
 * and calls collect again with this state as its continuation.
 */
package unnamed;

public final class SuspendLambdaState extends ContinuationBase {
    public Object pendingFlow;
    public ValueCollector value;
    public int step;
    public int label;
    public Object result;
    public final StateCollector2 owner;

    public SuspendLambdaState(StateCollector2 collector, ResumeCallback completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the state as resumed before re-entering the collector.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; the state object is the only thing passed back to collect.
        return this.owner.collect(null, this);
    }
}
