/*
 * Base for an item that stores a packed size h and constraints n. Changing either through p0 or q0
 * calls h0. h0 stores in c and d the two size halves, each passed through s1a.c with the
 * constraint bounds, and in r half the gap between those results and the raw size.
 */
package unnamed;

public abstract class j76 {
    public int c;
    public int d;
    public long h = 0L;
    public long n = k76.b;
    public long r = 0L;

    public Object E() {
        return null;
    }

    public int b0() {
        // h packs two ints: d0 reads the high 32 bits and b0 the low 32.
        return (int) (h & 0xffffffffL);
    }

    public int d0() {
        return (int) (h >> 32);
    }

    public final void h0() {
        this.c = s1a.c((int) (this.h >> 32), h02.j(n), h02.h(n));
        int height = d = s1a.c((int) (this.h & 0xffffffffL), h02.i(n), h02.g(n));
        int width = this.c;
        long size = this.h;
        // r packs half of (c minus the high size) into the high word and half of (d minus the low
        // size) into the low word. Masking keeps a negative low half from spilling into the high
        // word. For example c = 100, high size 80, d = 50, low size 50 gives r = 10 << 32.
        r = (long) ((width - (int) (size >> 32)) / 2) << 32 | 0xffffffffL & (height - (int) (size & 0xffffffffL)) / 2;
    }

    public void n0(long position, float zIndex, ar3 layer) {
        m0(position, zIndex, null);
    }

    public final void p0(long size) {
        // h0 runs only when c84.a reports that the new size differs, so setting the same size
        // again skips the recompute.
        if (!c84.a(this.h, size)) {
            this.h = size;
            h0();
        }
    }

    public final void q0(long constraints) {
        if (!h02.b(this.n, constraints)) {
            this.n = constraints;
            h0();
        }
    }

    public abstract int a0(nb line);

    public abstract void m0(long position, float zIndex, oa3 layerBlock);
}
