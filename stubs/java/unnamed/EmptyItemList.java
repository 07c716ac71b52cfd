// Stand-in for kotlin.collections.EmptyList (renamed): the shared empty list.
package unnamed;

public final class EmptyItemList extends EmptyList {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
    }
}
