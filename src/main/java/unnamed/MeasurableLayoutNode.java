/*
 * Layout coordinator for a node (zg4) that hands measuring and all four intrinsic-size queries to
 * the node's measure policy. It ends its chain with a TailNode and hit-tests the node's children.
 * An optional lookahead delegate (b64) exists when the node's x is set, or once Z0 runs. When
 * present, that delegate answers alignment-line queries. Otherwise they are answered from the
 * node's layout delegate after marking the lines as queried.
 */
package unnamed;

/**
 * Coordinator that measures its node through the node's measure policy, ends its node chain with a
 * TailNode and forwards hit tests to the node's children.
 */
public final class MeasurableLayoutNode extends pi5 {
    public static final yi DEFAULT_PAINT;
    public final TailNode tailNode;
    public b64 lookaheadDelegate;

    public MeasurableLayoutNode(zg4 activeNode) {
        super(activeNode);
        // The tail gets n = 0 and a back-reference x to this coordinator before construction
        // finishes.
        TailNode tailNode = new TailNode();
        tailNode.n = 0;
        this.tailNode = tailNode;
        tailNode.x = this;
        // The lookahead delegate is created up front only when the node's x is non-null. Otherwise
        // Z0 creates it later, once.
        this.lookaheadDelegate = activeNode.x != null ? new b64(this) : null;
    }

    @Override // unnamed.pi5
    public final int Z(int i) {
        // Z, b, n and w all take the measure policy through t0.t() and pass it the node's
        // coordinator E0.e, the list m() and the size i. They differ only in which cy4 method is
        // called.
        w33 t = t0.t();
        cy4 v = t.v();
        zg4 activeNode = (zg4) t.d;
        return v.i((pi5) (activeNode.E0.e), activeNode.m(), i);
    }

    @Override // unnamed.pi5
    public final void Z0() {
        if (this.lookaheadDelegate == null) {
            this.lookaheadDelegate = new b64(this);
        }
    }

    @Override // unnamed.pi5
    public final int b(int i) {
        w33 t = t0.t();
        cy4 v = t.v();
        zg4 activeNode = (zg4) t.d;
        return v.g((pi5) (activeNode.E0.e), activeNode.m(), i);
    }

    @Override // unnamed.pi5
    public final us4 c1() {
        return this.lookaheadDelegate;
    }

    @Override // unnamed.pi5
    public final u85 e1() {
        return this.tailNode;
    }

    @Override // unnamed.pi5
    public final void l1(oi5 hitTestSource, long position, wv3 hitResults, int i, boolean z) {
        boolean z2;
        zg4 activeNode = this.t0;
        // A hit requires the source to accept the node and either G1 to accept the position, or,
        // for type 1, W0 to give a finite distance, in which case z is cleared. Masking the sign
        // bit and comparing against 0x7F800000 rejects infinities and NaN.
        if (hitTestSource.j(activeNode)) {
            if (this.G1(position)) {
                z2 = true;
            } else if (i != 1) {
                z2 = false;
            } else {
                z2 = (Float.floatToRawIntBits(this.W0(position, this.d1())) & Integer.MAX_VALUE) < 2139095040 ? true : false;
                if (z2) {
                    z = false;
                }
            }
        } else {
            z2 = false;
        }
        if (z2) {
            // hitResults.h is saved and restored, so testing the children leaves it unchanged for
            // the caller.
            int saved = hitResults.h;
            qd5 values = activeNode.z();
            Object[] children = values.c;
            // Children are visited from the last index to the first, and only those with J() true
            // are tested. The loop stops early when the latest result has negative c, e true, d
            // false, and the source's i() returns false.
            for (int i3 = values.h - 1; i3 >= 0; i3--) {
                zg4 child = (zg4) (children[i3]);
                if (child.J()) {
                    hitTestSource.h(child, position, hitResults, i, z);
                    long b = hitResults.b();
                    if (e2a.c(b) < 0.0f && e2a.e(b) && !e2a.d(b) && !hitTestSource.i(hitResults, child)) {
                        break;
                    }
                }
            }
            hitResults.h = saved;
        }
    }

    @Override // unnamed.pi5
    public final void m0(long position, float f, oa3 callback) {
        v1(position, f, callback, null);
        // When the inherited m0 flag is set, placement ends after v1 without calling F0() on the
        // node's layout delegate.
        boolean z = m0;
        if (z) {
            return;
        }
        this.t0.F0.p.F0();
    }

    @Override // unnamed.pi5
    public final int n(int i) {
        w33 t = t0.t();
        cy4 v = t.v();
        zg4 activeNode = (zg4) t.d;
        return v.e((pi5) (activeNode.E0.e), activeNode.m(), i);
    }

    @Override // unnamed.pi5
    public final int w(int i) {
        w33 t = t0.t();
        cy4 v = t.v();
        zg4 activeNode = (zg4) t.d;
        return v.a((pi5) (activeNode.E0.e), activeNode.m(), i);
    }

    @Override // unnamed.pi5
    public final int w0(nb alignmentLine) {
        // Without a lookahead delegate, and unless Z is set, the lines are marked as queried
        // during measuring (f, plus v0 and w0 when b is set) or otherwise through g.
        b64 lookaheadDelegate = this.lookaheadDelegate;
        if (lookaheadDelegate != null) {
            return lookaheadDelegate.w0(alignmentLine);
        }
        by4 delegate = this.t0.F0.p;
        ah4 lines = delegate.x0;
        if (!delegate.Z) {
            if (delegate.s.d == vg4.Measuring) {
                lines.f = true;
                if (lines.b) {
                    delegate.v0 = true;
                    delegate.w0 = true;
                }
            } else {
                lines.g = true;
            }
        }
        ss4 f = delegate.f();
        boolean z = f.n0;
        // n0 is forced true only while N() runs, then restored to its previous value.
        f.n0 = true;
        delegate.N();
        f.n0 = z;
        Integer num = (Integer) (lines.i.get(alignmentLine));
        if (num != null) {
            return num.intValue();
        }
        // Integer.MIN_VALUE is returned when N() produced no value for this line.
        return Integer.MIN_VALUE;
    }

    @Override // unnamed.pi5
    public final j76 z(long constraints) {
        // q0 records the constraints. Every child's Y is reset to NotUsed before the measure
        // policy runs.
        this.q0(constraints);
        zg4 activeNode = this.t0;
        qd5 children = activeNode.A();
        Object[] elements = children.c;
        int size = children.h;
        for (int i = 0; i < size; i++) {
            ((zg4) (elements[i])).F0.p.Y = xg4.NotUsed;
        }
        // The policy's result is handed to y1 and then p1 runs, and this coordinator itself is
        // returned as the measured result.
        y1(activeNode.v0.d(this, activeNode.m(), constraints));
        p1();
        return this;
    }

    static {
        yi paint = zca.a();
        paint.e(fs1.d);
        paint.k(1.0f);
        paint.l(1);
        DEFAULT_PAINT = paint;
    }
}
