// Stand-in for kotlin.collections EmptyList/EmptySet (renamed): the stdlib's shared empty collections.
package unnamed;

import java.util.List;
import java.util.Set;

public final class EmptyCollections {
    public static final List LIST = kotlin.collections.CollectionsKt.emptyList();
    public static final Set SET = kotlin.collections.SetsKt.emptySet();

    private EmptyCollections() {}
}
