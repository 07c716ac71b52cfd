// Stand-in for kotlin.sequences.TransformingSequence's iterator (renamed).
package unnamed;

public class MappedSequenceIterator implements java.util.Iterator {
    private final MappedSequence owner;
    private final java.util.Iterator iterator;

    public MappedSequenceIterator(MappedSequence owner) {
        this.owner = owner;
        this.iterator = owner.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return owner.transformer.invoke(iterator.next());
    }
}
