/*
 * A random-access sublist that adds only the RandomAccess marker to AbstractSubList and passes
 * every constructor argument straight up.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends AbstractSubList implements RandomAccess {
    public SubListView(ListRoot listOwner, Object parentMutex, List list, AbstractSubList parent) {
        super(listOwner, parentMutex, list, parent);
    }
}
