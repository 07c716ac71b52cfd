/*
 * Wraps a dn0. The four use-case calls f, d, s and i go to a jw8 sink after aga.a(), while m, n
 * and a throw UnsupportedOperationException. Info and control come from kw8 and lw8 wrappers built
 * around the delegate's g() and r(). b passes through to the delegate, and p always returns false.
 */
package unnamed;

import java.util.ArrayList;

public final class VirtualCamera implements dn0 {
    public final dn0 delegate;
    public final jw8 sink;
    public final kw8 cameraInfo;
    public final lw8 cameraControl;

    public VirtualCamera(dn0 delegate, jw8 sink, rl4 taskWrapper) {
        this.delegate = delegate;
        this.sink = sink;
        // Built eagerly, so delegate.g() and delegate.r() are each called once at construction,
        // and later calls to g and r return these same wrappers.
        this.cameraInfo = new kw8(delegate.g(), taskWrapper);
        this.cameraControl = new lw8(delegate.r());
    }

    @Override // unnamed.dn0
    public final void m(ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override // unnamed.dn0
    public final void f(xo8 useCase) {
        aga.a();
        this.sink.f(useCase);
    }

    @Override // unnamed.dn0
    public final hp4 a() {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override // unnamed.dn0
    public final sl0 g() {
        return this.cameraInfo;
    }

    @Override // unnamed.dn0
    public final mr5 b() {
        return this.delegate.b();
    }

    @Override // unnamed.dn0
    public final boolean p() {
        return false;
    }

    @Override // unnamed.dn0
    public final void n(ArrayList list) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override // unnamed.dn0
    public final bn0 r() {
        return this.cameraControl;
    }

    @Override // unnamed.dn0
    public final void d(xo8 useCase) {
        aga.a();
        this.sink.d(useCase);
    }

    @Override // unnamed.dn0
    public final void s(xo8 useCase) {
        aga.a();
        this.sink.s(useCase);
    }

    @Override // unnamed.dn0
    public final void i(xo8 useCase) {
        aga.a();
        this.sink.i(useCase);
    }
}
