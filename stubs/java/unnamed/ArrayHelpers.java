// Stand-in for kotlin.collections ArraysKt/CollectionsKt array helpers (renamed): hands on to the stdlib.
package unnamed;

import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {}

    public static List toList(Object[] array) {
        return kotlin.collections.ArraysKt.toList(array);
    }

    public static List asList(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    public static List listOfNotNull(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}
