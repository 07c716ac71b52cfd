// Stand-in for Guava ImmutableSet (renamed): an unmodifiable set that keeps the order elements were first added in.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class FrozenSet extends AbstractSet {
    private final Set elements;

    FrozenSet(Collection elements) {
        this.elements = Collections.unmodifiableSet(new LinkedHashSet(elements));
    }

    public static FrozenSet copyOf(Collection elements) {
        if (elements instanceof FrozenSet) {
            return (FrozenSet) elements;
        }
        for (Object element : elements) {
            if (element == null) {
                throw new NullPointerException("null element in ImmutableSet");
            }
        }
        return new FrozenSet(elements);
    }

    /** Guava's UnmodifiableIterator form of iterator(). */
    public Iterator elementIterator() {
        return elements.iterator();
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }
}
