// Stand-in for kotlin.collections.EmptySet (renamed): the shared empty set.
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * Lacks kotlin's readResolve, so deserializing makes a second instance.
 */
public final class EmptyItemSet extends AbstractSet implements java.io.Serializable {
    public static final EmptyItemSet INSTANCE = new EmptyItemSet();

    private EmptyItemSet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
