/*
 * Sends collection and emission to one wrapped delegate whose type is fixed by kind. Kind 0 treats
 * it as a StateDelegate, so collect reads that delegate's flow through the scope's collectFrom and
 * emitTo forwards unchanged. Every other kind treats it as a FlowDelegate and forwards both calls
 * directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingFlow implements FlowSource, FlowCollector2 {
    public final byte kind;
    public final Object delegate;

    /**
     * The byte must match the delegate's real type; a mismatch only shows up as a
     * ClassCastException on the first collect or emitTo call, not here.
     */
    public DelegatingFlow(Object delegate, byte delegateType) {
        this.kind = delegateType;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(CollectorScope collectorScope, Continuation continuation) {
        Object collectFrom;
        switch (this.kind) {
            case 0:
                collectFrom = collectorScope.collectFrom(((StateDelegate) this.delegate).flow, continuation);
                return collectFrom;
            default:
                return ((FlowDelegate) this.delegate).collect(collectorScope, continuation);
        }
    }

    @Override
    public final Object emitTo(String str, SuspendFunction2 suspendFunction2, Continuation2 continuation2) {
        Object emitTo;
        switch (this.kind) {
            case 0:
                emitTo = ((StateDelegate) this.delegate).emitTo(str, suspendFunction2, continuation2);
                return emitTo;
            default:
                return ((FlowDelegate) this.delegate).emitTo(str, suspendFunction2, continuation2);
        }
    }
}
