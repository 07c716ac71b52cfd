// Stand-in for kotlin.sequences.FilteringSequence's iterator (renamed).
package unnamed;

public class FilteredSequenceIterator implements java.util.Iterator {
    private final FilteredSequence owner;
    private final java.util.Iterator iterator;
    private int nextState = -1;
    private Object nextItem;

    public FilteredSequenceIterator(FilteredSequence owner) {
        this.owner = owner;
        this.iterator = owner.sequence.iterator();
    }

    private void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Boolean) owner.predicate.invoke(item)).booleanValue() == owner.sendWhen) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        nextState = 0;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new java.util.NoSuchElementException();
        }
        Object result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
