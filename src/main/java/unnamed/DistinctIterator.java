/*
 * Yields only the source elements whose selector key has not been seen yet, keeping the first
 * element for each key and dropping later ones. Every key stays in the seen set for as long as the
 * iterator lives.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class DistinctIterator extends AbstractIterator {
    public final Iterator source;
    public final Callback3 keySelector;
    public final HashSet seen;

    public DistinctIterator(Iterator iterator, Callback3 keySelector) {
        iterator.getClass();
        this.source = iterator;
        this.keySelector = keySelector;
        this.seen = new HashSet();
    }

    @Override
    public final void computeNext() {
        // Loops past duplicates; state 1 publishes nextValue, and state 2 marks the end once the
        // source is exhausted.
        while (true) {
            Iterator it = this.source;
            if (it.hasNext()) {
                Object next = it.next();
                if (this.seen.add(this.keySelector.invoke(next))) {
                    this.nextValue = next;
                    this.state = 1;
                    return;
                }
            } else {
                this.state = 2;
                return;
            }
        }
    }
}
