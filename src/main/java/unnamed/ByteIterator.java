/*
 * Walks a source chunk by chunk, wrapping each ByteChunk from the ElementIterator in a
 * ByteSequenceIterator. The current one is drained before the next chunk is fetched.
 */
package unnamed;

// Flattens the chunks of a source into one stream of bytes.
public final class ByteIterator extends AbstractByteIterator {
    public final ElementIterator source;

    public AbstractByteIterator nextIterator;

    public ByteIterator(ElementSource message) {
        super((byte) 4);
        this.source = new ElementIterator(message);
        // Prefetches eagerly: nextIterator is null from the start when the source has no chunks,
        // so hasNext is only a null check.
        this.nextIterator = this.fetchNext();
    }

    public final ByteSequenceIterator fetchNext() {
        ElementIterator source = this.source;
        if (source.hasNext()) {
            ByteChunk chunk = source.nextChunk();
            return new ByteSequenceIterator(chunk);
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextIterator != null;
    }

    @Override
    public final byte next() {
        AbstractByteIterator nextIterator = this.nextIterator;
        if (nextIterator != null) {
            byte next = nextIterator.next();
            // Moves to the next chunk as soon as the current one is drained, so hasNext turns
            // false right after the final byte is returned.
            if (!this.nextIterator.hasNext()) {
                this.nextIterator = this.fetchNext();
            }
            return next;
        }
        // Reached only when next is called past the end; the 0 is returned only if
        // reportMissingElement comes back normally.
        ErrorReporter.reportMissingElement();
        return 0;
    }
}
