/*
 * Runnable that carries an index and two offsets into a later call on the owner's b. run takes an
 * n35 from the tracker's queue via dfa.e when the queue is non-empty, or null when it is empty. It
 * asks the listener for a vb from that n35, then passes the vb with code 1006 and a y82 built from
 * all three captured values.
 */
package unnamed;

public final class DeferredPostRunnable implements Runnable {
    public final a60 owner;
    public final int index;
    public final long startOffset;
    public final long endOffset;

    public DeferredPostRunnable(a60 self, int urlError, long position, long duration) {
        this.owner = self;
        this.index = urlError;
        this.startOffset = position;
        this.endOffset = duration;
    }

    @Override
    public final void run() {
        a60 self = owner;
        int urlError = index;
        long position = startOffset;
        long duration = endOffset;

        b92 listener = self.b;
        y07 tracker = listener.n;
        b34 queue = (b34) tracker.d;
        n35 parent = queue.isEmpty() ? null : (n35) dfa.e(queue);
        vb winner = listener.R(parent);
        listener.V(winner, 1006, new y82(winner, urlError, position, duration));
    }
}
