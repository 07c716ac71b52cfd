// Stand-in for kotlin.collections.EmptyList (renamed holder): every name is the kotlin empty list.
package unnamed;

import java.util.List;

public final class EmptyListHolder {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final List EMPTY = INSTANCE;

    private EmptyListHolder() {
    }
}
