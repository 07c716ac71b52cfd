/*
 * Adapts four kinds of source to ItemSequence, chosen by kind: 0 is an Object array, 1 is an
 * Iterable, 2 is an Iterator, and any other value is a CharSequence.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements ItemSequence {
    public final byte kind;
    public final Object source;

    public IterableWrapper(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            // Any kind other than 0, 1 or 2 casts source to CharSequence. A mismatched pair
            // therefore throws ClassCastException when iterated, not when constructed.
            default: {
                return new CharSequenceIterator((CharSequence)this.source);
            }
            case 2: {
                // Every call returns this same Iterator, so a second pass resumes where the first
                // stopped.
                return (Iterator)this.source;
            }
            case 1: {
                return ((Iterable)this.source).iterator();
            }
            case 0: {
                Object[] items = (Object[])this.source;
                return new ContainerIterator(items);
            }
        }
    }
}
