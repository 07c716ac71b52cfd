// Stand-in for the renamed values view of a value-transforming map (Guava-style Maps views): each value computed
// through the owner's transform.
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class CollectionView extends AbstractCollection {
    public final TransformedMap owner;

    public CollectionView(TransformedMap owner, byte kind) {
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
                Map.Entry entry = (Map.Entry) entries.next();
                return owner.valueTransform.apply2(entry.getKey(), entry.getValue());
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
