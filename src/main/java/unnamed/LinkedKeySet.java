package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class LinkedKeySet extends MutableSetBase implements Collection, MutableMarker {
    public OrderedSetSnapshot snapshot;
    public Object first;
    public Object last;
    public final HashTrieMapBuilder map;

    public LinkedKeySet(OrderedSetSnapshot orderedSetSnapshot) {
        super(0);
        this.snapshot = orderedSetSnapshot;
        this.first = orderedSetSnapshot.first;
        this.last = orderedSetSnapshot.last;
        this.map = orderedSetSnapshot.map.builder();
    }

    @Override
    public final boolean add(Object obj) {
        HashTrieMapBuilder builder = this.map;
        if (builder.containsKey(obj)) {
            return false;
        }
        if (isEmpty()) {
            this.first = obj;
            this.last = obj;
            builder.put(obj, new SetLinks());
            return true;
        }
        Object obj2 = this.last;
        Object obj3 = builder.get(obj2);
        obj3.getClass();
        SetLinks links = (SetLinks) obj3;
        builder.put(obj2, new SetLinks(links.previous, obj));
        builder.put(obj, new SetLinks(this.last));
        this.last = obj;
        return true;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    public final OrderedSetSnapshot buildSnapshot() {
        HashTrieMap built = this.map.build();
        OrderedSetSnapshot current = this.snapshot;
        if (built != current.map) {
            current = new OrderedSetSnapshot(this.first, this.last, built);
        }
        this.snapshot = current;
        return current;
    }

    @Override
    public final void clear() {
        this.map.clear();
        EmptyMarker2 empty = EmptyMarker2.NONE;
        this.first = empty;
        this.last = empty;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new LinkedKeyIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        HashTrieMapBuilder builder = this.map;
        SetLinks links = (SetLinks) builder.remove(obj);
        if (links == null) {
            return false;
        }
        Object obj2 = links.next;
        Object obj3 = links.previous;
        Object obj4 = EmptyMarker2.NONE;
        if (obj3 != obj4) {
            Object obj5 = builder.get(obj3);
            obj5.getClass();
            SetLinks previousLinks = (SetLinks) obj5;
            builder.put(obj3, new SetLinks(previousLinks.previous, obj2));
        } else {
            this.first = obj2;
        }
        if (obj2 != obj4) {
            Object obj6 = builder.get(obj2);
            obj6.getClass();
            SetLinks nextLinks = (SetLinks) obj6;
            builder.put(obj2, new SetLinks(obj3, nextLinks.next));
        } else {
            this.last = obj3;
        }
        return true;
    }
}
