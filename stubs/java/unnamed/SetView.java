// Stand-in for the renamed entry-set view of a value-transforming map (Guava-style Maps views): the owner's entries,
// each value computed through its transform.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class SetView extends AbstractSet {
    public final TransformedMap owner;

    public SetView(TransformedMap owner, byte kind) {
        this.owner = owner;
    }

    @Override
    public Iterator iterator() {
        final Iterator entries = owner.delegate.entrySet().iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public Object next() {
                return new TransformedEntry((Map.Entry) entries.next(), owner.valueTransform);
            }

            @Override
            public void remove() {
                entries.remove();
            }
        };
    }

    @Override
    public int size() {
        return owner.size();
    }

    @Override
    public void clear() {
        owner.clear();
    }
}
