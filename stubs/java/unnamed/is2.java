// Stand-in for kotlin.collections.CollectionsKt.emptyList (renamed): the shared empty list.
package unnamed;

public final class is2 {
    public static final java.util.List c = EmptyList.INSTANCE;

    private is2() {
    }
}
