// Stand-in for kotlin.collections.EmptyList (renamed holder): the shared empty list.
package unnamed;

public final class EmptyLists {
    public static final EmptyList INSTANCE = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
