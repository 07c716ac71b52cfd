/*
 * Presents an ImmutableMap's keys as a set backed by a list supplied separately. Membership goes
 * through map.get and size through map.size, while iteration and array copying go through the
 * list. These only agree while the list holds exactly the map's keys.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSetBase {
    public final transient ImmutableMap map;
    public final transient ImmutableList list;

    public MapKeySet(ImmutableMap map, ImmutableList list) {
        super((byte) 0);
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return this.list.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.get(o) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
