// Stand-in for kotlin.collections CollectionsKt helpers (renamed holder): plus and collectionSizeOrDefault hand on to
// the kotlin stdlib; intersects tells whether two element sets share an element.
package unnamed;

import java.util.Collection;
import java.util.List;

public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static boolean intersects(Iterable first, Object second) {
        if (second instanceof Collection) {
            Collection other = (Collection) second;
            for (Object element : first) {
                if (other.contains(element)) {
                    return true;
                }
            }
            return false;
        }
        if (second instanceof Iterable) {
            for (Object element : (Iterable) second) {
                for (Object candidate : first) {
                    if (java.util.Objects.equals(element, candidate)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static List plus(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.plus(collection, elements);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
