/*
 * Pairs an m32 context with a Throwable and forwards all four m32 operations unchanged to the
 * wrapped context. None of those operations consults the stored error, so it is reachable only by
 * reading the field.
 */
package unnamed;

public final class FailedFlowWrapper implements m32 {
    public final m32 context;
    public final Throwable error;

    public FailedFlowWrapper(m32 context, Throwable error) {
        this.context = context;
        this.error = error;
    }

    @Override // unnamed.m32
    public final k32 H(l32 key) {
        return this.context.H(key);
    }

    @Override // unnamed.m32
    public final Object s(cb3 operation, Object initial) {
        return this.context.s(operation, initial);
    }

    @Override // unnamed.m32
    public final m32 u(l32 key) {
        return this.context.u(key);
    }

    @Override // unnamed.m32
    public final m32 z(m32 other) {
        return this.context.z(other);
    }
}
