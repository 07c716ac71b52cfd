/*
 * Holds three boolean StateCell flows, all starting at false, and implements DeltaTarget by
 * forwarding each delta to the owner callback. isBusy reads only the submitting flow. runExclusive
 * wraps the given block in a MultiStateSuspendLambda and runs it through ScopeRunner.
 */
package unnamed;

import kotlin.Unit;

public final class ComposerState implements DeltaTarget {
    public final Callback3 owner;
    public final ThresholdMapper callbacks;
    public final MutationQueue mutex;
    public final StateCell submittingFlow;

    public ComposerState(Callback3 callback3) {
        this.owner = callback3;
        this.callbacks = new ThresholdMapper(this);
        this.mutex = new MutationQueue();
        Boolean bool = Boolean.FALSE;
        this.submittingFlow = StateFlowFactory.create(bool);
        this.enabledFlow = StateFlowFactory.create(bool);
        this.visibleFlow = StateFlowFactory.create(bool);
    }

    public final StateCell enabledFlow;
    public final StateCell visibleFlow;

    @Override
    public final boolean isBusy() {
        return ((Boolean) this.submittingFlow.getValue()).booleanValue();
    }

    @Override
    public final Object runExclusive(ChannelFactory channelFactory, SuspendFunction2 suspendFunction2, ContinuationBase continuationBase) {
        MultiStateSuspendLambda multiStateSuspendLambda = new MultiStateSuspendLambda(this, channelFactory, suspendFunction2, null, (byte)3);
        Object atomicFieldUpdaterStressTest = ScopeRunner.runScoped(continuationBase, multiStateSuspendLambda);
        // The suspension marker is passed back unchanged so the caller's continuation can resume
        // later; a completed run is reported as Unit.
        if (atomicFieldUpdaterStressTest == CoroutineState.COROUTINE_SUSPENDED) {
            return atomicFieldUpdaterStressTest;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float applyDelta(float f) {
        // The result is whatever the owner callback returns for f, read as a Number and converted
        // to float.
        return ((Number) this.owner.invoke(f)).floatValue();
    }
}
