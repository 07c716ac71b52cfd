/*
 * Adapts one of three sources to an Iterable, choosing by kind: 0 calls an ActionCallback and
 * wraps the Iterator it returns, 1 walks a MatchSequence, and any other value walks a RingBuffer.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterable implements Iterable, IterableSource {
    public final byte kind;
    public final Object source;

    public ChainedIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // The callback runs on every iterator() call, not once at construction.
                return new WrappingIterator((Iterator) ((ActionCallback) source).invoke());
            case 1:
                return new MatchSequenceIterator((MatchSequence) source);
            default:
                return new ContainerIterator((RingBuffer) source);
        }
    }
}
