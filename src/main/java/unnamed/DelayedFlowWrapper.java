/*
 * Decorates another flow transform with a start delay, producing a delayed emitter around the
 * source's own emitter.
 */
package unnamed;

public final class DelayedFlowWrapper implements FlowTransform
{
    public final FlowTransform source;
    public final long delayMillis;
    
    public DelayedFlowWrapper(final FiniteFlowTransform source, final long delayMillis) {
        this.source = source;
        this.delayMillis = delayMillis;
    }
    
    @Override
    public final FlowEmitter wrap(final ValueConverter context) {
        // Milliseconds become nanoseconds here, so 250 ms is passed as 250000000.
        return new DelayedAnimationSpec(this.source.wrap(context), this.delayMillis * 1000000L);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof DelayedFlowWrapper && ((DelayedFlowWrapper)o).delayMillis == this.delayMillis && Objects2.equal(((DelayedFlowWrapper)o).source, this.source);
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal wrappers in the same
        // bucket.
        return Long.hashCode(this.delayMillis) + this.source.hashCode() * 31;
    }
}
